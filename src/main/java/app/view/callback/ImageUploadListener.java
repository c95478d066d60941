package app.view.callback;

/**
 * View that uploads an image and is told its stored path or URL ("" when the upload failed).
 * Screens implement onAttachmentSent; onImageUploaded, the name the view models call, hands on.
 */
public interface ImageUploadListener extends BaseView {

    void onAttachmentSent(String imageUrl);

    default void onImageUploaded(String imageUrl) {
        onAttachmentSent(imageUrl);
    }
}
