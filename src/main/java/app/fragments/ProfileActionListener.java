/*
 * Handles ProfileFragment clicks by a fixed action code: 0 opens AadharActivity, 1 turns on name
 * editing, and any other value saves the typed name. Saving checks connectivity first and shows a
 * dismissible "No Internet Connection" alert when offline. When online, it hides the cursor and
 * rejects an empty name with a toast. Otherwise it shows a progress dialog and enqueues the
 * updateName request for the fragment's userId.
 */
package app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.network.ApiClient;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;

import java.util.Objects;

public final class ProfileActionListener implements View.OnClickListener {
   public final int action;
   public final ProfileFragment owner;

   @Override
   public final void onClick(View view) {
      ProfileFragment fragment;
      int state;
      switch(this.action) {
      case 0:
         fragment = this.owner;
         state = ProfileFragment.PROFILE_STATE;
         Objects.requireNonNull(fragment);
         fragment.startActivity(new Intent(fragment.activityContext, AadharActivity.class));
         return;
      case 1:
         fragment = this.owner;
         state = ProfileFragment.PROFILE_STATE;
         fragment.enableNameEditing();
         return;
      default:
         fragment = this.owner;
         state = ProfileFragment.PROFILE_STATE;
         if (fragment.isConnected()) {
            fragment.binding.nameInput.setCursorVisible(false);
            // Uses isEmpty on the raw text, so a name made only of spaces passes this check and is
            // sent.
            if (fragment.binding.nameInput.getText().toString().isEmpty()) {
               Toast.makeText(fragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
            } else {
               ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
               progressDialog.setTitle("Updating Name");
               progressDialog.setMessage("Please wait...");
               progressDialog.show();
               // Nothing here dismisses the progress dialog; it is handed to UpdateNameCallback
               // along with the fragment.
               ApiClient.getInstance(Appx.appContext).getApi().updateName(fragment.userId, fragment.binding.nameInput.getText().toString()).enqueue(new ProfileFragment.UpdateNameCallback(fragment, progressDialog));
            }
         } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage("No Internet Connection");
            builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener.INSTANCE).create().show();
         }
      }
   }

   public ProfileActionListener(ProfileFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }
}
