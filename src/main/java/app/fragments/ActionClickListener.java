/*
 * Routes a click on a HomeFragment view by the action code fixed at construction. Code 0 opens
 * TestimonialActivity from the fragment's hostActivity; 1 and every other value call
 * AppUtils.launch with the fragment's context and an empty string.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.StringUtils;
import utils.AppUtils;

import com.tornevo.core.activity.TestimonialActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment owner;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         HomeFragment home = this.owner;
         int state = HomeFragment.HOME_STATE;
         StringUtils.checkNotNullParameter(home, "this$0");
         home.startActivity(new Intent(home.hostActivity, TestimonialActivity.class));
         return;
      }
      case 1: {
         Fragment fragment = this.owner;
         int state = HomeFragment.HOME_STATE;
         StringUtils.checkNotNullParameter(fragment, "this$0");
         AppUtils.launch(fragment.requireContext(), "");
         return;
      }
      // Any code other than 0 and 1 takes the same path as code 1.
      default: {
         Fragment fragment = this.owner;
         int state = HomeFragment.HOME_STATE;
         StringUtils.checkNotNullParameter(fragment, "this$0");
         AppUtils.launch(fragment.requireContext(), "");
      }
      }
   }

   public ActionClickListener(HomeFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }
}
