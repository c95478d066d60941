package app.view.callback;

/** A delivery address form that has its pincode checked (CourseViewModel.verifyPincode). */
public interface PincodeView extends BaseView {

    /** The pincode is a valid delivery pincode. */
    void onPincodeVerified(String pincode);
}
