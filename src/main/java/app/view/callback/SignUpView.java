/*
 * A sign-up success carries a SignUpModel, and mobile input errors arrive as text.
 */
package app.view.callback;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void onSignUpSuccess(SignUpModel model);
    void showMobileError(String error);
}
