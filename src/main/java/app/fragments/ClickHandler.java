/*
 * Handles taps for the doubts screen and its chat rows, choosing the action from `kind`. The
 * fragment constructor leaves `holder` null and the holder constructor leaves `fragment` null.
 * Kinds 10 to 12 therefore need the holder constructor, and every other kind needs the fragment
 * constructor.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.VideoDoubtsUserActivity;

/**
 * Kind 0 opens VideoDoubtsUserActivity. Kinds 10 to 12, a chat row's attachment icon, do what
 * tapping the row does. Any other kind hides the relative layout and shows the linear layout.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final DoubtsFragment fragment;
   public final RecyclerView.ViewHolder holder;

   public ClickHandler(DoubtsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.holder = null;
   }

   public ClickHandler(RecyclerView.ViewHolder holder, int kind) {
      this.kind = kind;
      this.fragment = null;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         Fragment fragment = this.fragment;
         fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
         return;
      }
      case 10:
      case 11:
      case 12:
         // Forwarding to itemView runs the row's own click listener, so icon and row behave the
         // same.
         holder.itemView.performClick();
         return;
      default: {
         // Swaps the two panels one way only; nothing in this handler swaps them back.
         DoubtsFragment fragment = this.fragment;
         ((RelativeLayout) fragment.binding.relativeLayout).setVisibility(View.GONE);
         ((LinearLayout) fragment.binding.linearLayout).setVisibility(View.VISIBLE);
         return;
      }
      }

   }
}
