package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.VideoDoubtsUserActivity;

/**
 * Kind 0 opens VideoDoubtsUserActivity. Any other kind hides the relative layout and shows the
 * linear layout.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final DoubtsFragment fragment;

   public ClickHandler(DoubtsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         Fragment fragment = this.fragment;
         fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
         return;
      }
      default: {
         DoubtsFragment fragment = this.fragment;
         ((RelativeLayout) fragment.binding.relativeLayout).setVisibility(View.GONE);
         ((LinearLayout) fragment.binding.linearLayout).setVisibility(View.VISIBLE);
         return;
      }
      }

   }
}
