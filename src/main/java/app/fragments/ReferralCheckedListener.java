/*
 * Applies or removes referral credits on the price shown in a payment sheet as a checkbox toggles.
 * While checked, the amount is recorded in shared preferences under CURRENT_REFERRAL_CREDITS,
 * stored as text such as "50.0".
 */
package app.fragments;

import timber.log.Timber;

import android.widget.CompoundButton;

import app.binding.PaymentSheetBinding;
import utils.AppUtils;

public final class ReferralCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final BaseFragment fragment;
   public final double credits;
   public final PaymentSheetBinding binding;

   public ReferralCheckedListener(BaseFragment fragment, double credits, PaymentSheetBinding binding) {
      this.fragment = fragment;
      this.credits = credits;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      BaseFragment fragment = this.fragment;
      double credits = this.credits;
      PaymentSheetBinding binding = this.binding;
      // Apply or remove the referral credits on the displayed price
      if (isChecked) {
         Timber.d("CustomFragment referral checked");
         fragment.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
         // The price is read back from the displayed text with the escaped character removed and
         // spaces trimmed; text that is not a number makes parseDouble throw
         // NumberFormatException.
         double price = Double.parseDouble(binding.priceText.getText().toString().replace("\u20b9", "").trim());
         binding.priceText.setText(AppUtils.formatAmount(price - credits));
      } else {
         Timber.d("CustomFragment referral unchecked");
         fragment.sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
         double price = Double.parseDouble(binding.priceText.getText().toString().replace("\u20b9", "").trim());
         // Adding the same credits back undoes the check: a price of 500 with 50 credits shows 450
         // when checked and 500 again when unchecked.
         binding.priceText.setText(AppUtils.formatAmount(price + credits));
      }
   }
}
