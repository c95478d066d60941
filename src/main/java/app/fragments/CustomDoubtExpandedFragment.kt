/*
 * Shows one doubt in full with its comments, and lets the user post a reply with text, an image or
 * audio. onCreateView builds a ListItemBinding by hand and fails with the name of the first
 * missing view. onViewCreated then registers the result launchers, reads the doubt from the
 * arguments, asks CustomDoubtsViewModel for its comments and fills the header from the doubt and
 * from the exam list kept in preferences. The view model answers through the DoubtCommentView
 * methods, such as showComments and clearComposer. Attachments pass from the pickers through the
 * result callbacks into cropImage or onAudioPicked, which leave imageBase64, imageUri and
 * audioPath for postComment to read.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.callbacks.DoubtActivityResultCallback
import app.course.folder.DoubtCommentAdapter
import logging.Logger
import utils.AppUtils
import utils.AppUtils.isEmptyList
import utils.AppUtils.isEmptyString
import app.view.callback.DoubtCommentView
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.officers_academy.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.lang.reflect.Type
import java.util.Objects

/**
 * Serves two listeners: it is the DoubtCommentView the view model reports to, and the delete
 * listener handed to each DoubtCommentAdapter it creates.
 */
class CustomDoubtExpandedFragment : BaseFragment(), DoubtCommentView,
    DoubtCommentAdapter.OnCommentDeleteListener {
    /**
     * Set to this in onViewCreated; nothing in this class reads it.
     */
    @JvmField var fragmentInstance: CustomDoubtExpandedFragment? = null
    /**
     * Assigned only in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemBinding
    lateinit var doubt: DoubtListDataModel
    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Null when preferences hold no "DOUBT_EXAMS" entry; it is used only to find the exam name for
     * the header.
     */
    private var examList: List<DoubtExamDataModel>? = null
    /**
     * Replaced by a new adapter on every non-empty showComments call, so it always belongs to the
     * latest list.
     */
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent?>
    lateinit var permissionLauncher: ActivityResultLauncher<String?>
    lateinit var audioLauncher: ActivityResultLauncher<Intent?>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Uri?>
    private lateinit var documentLauncher: ActivityResultLauncher<Intent?>
    /**
     * Set in onAudioPicked to the picked audio file's uri and cleared after a post;
     * onActivityResult uses a local of the same name and does not touch this field.
     */
    @JvmField var imageUri: Uri? = null
    /**
     * Serves two roles: the recording path sent by postComment, and the file the camera writes to
     * before onPictureTaken reads it.
     */
    @JvmField var audioPath: String? = null
    /**
     * Base64 of the last cropped image; postComment sends it, or an empty string when it is null,
     * and clearComposer resets it.
     */
    private var imageBase64: String? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the code that cropImage starts the crop screen with.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // This local shadows the imageUri field, which keeps its value.
                    val imageUri = result.uri
                    binding.uploadedImage.visibility = View.VISIBLE
                    binding.uploadedImage.setImageURI(imageUri)
                    // Decodes the cropped file through the content resolver; use closes the stream
                    // even when decoding throws.
                    val yourSelectedImage = requireActivity().contentResolver.openInputStream(
                        imageUri
                    ).use { BitmapFactory.decodeStream(it) }
                    this.imageBase64 = AppUtils.encodeBitmap(yourSelectedImage)
                }

                // For result code 204 the result is only checked for null, which throws if it is
                // missing; any other result code leaves the composer unchanged.
                204 -> Objects.requireNonNull(result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the fragment machinery attaches the
        // returned root.
        val tmpView = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // Each required view is looked up in turn; the first one missing is reported below.
        var missingId = R.id.answer_layout
        // Each return@run leaves the block with missingId naming the view just looked up, which
        // falls through to the throw below. answer_layout and dot are required but not kept in the
        // binding.
        run {
            tmpView.findViewById<RelativeLayout>(R.id.answer_layout) ?: return@run
            missingId = R.id.audio
            val audio = tmpView.findViewById<ImageView>(R.id.audio) ?: return@run
            missingId = R.id.audio_file_name
            val audioFileName = tmpView.findViewById<TextView>(R.id.audio_file_name) ?: return@run
            missingId = R.id.audio_layout
            val audioLayout = tmpView.findViewById<LinearLayout>(R.id.audio_layout) ?: return@run
            missingId = R.id.clear_audio
            val clearAudio = tmpView.findViewById<ImageView>(R.id.clear_audio) ?: return@run
            missingId = R.id.comment
            val comment = tmpView.findViewById<EditText>(R.id.comment) ?: return@run
            missingId = R.id.comment_layout
            val commentLayout = tmpView.findViewById<FrameLayout>(R.id.comment_layout) ?: return@run
            missingId = R.id.comments_recycler
            val commentsRecycler =
                tmpView.findViewById<RecyclerView>(R.id.comments_recycler) ?: return@run
            missingId = R.id.dot
            tmpView.findViewById<ImageView>(R.id.dot) ?: return@run
            missingId = R.id.doubt_image
            val doubtImage = tmpView.findViewById<ImageView>(R.id.doubt_image) ?: return@run
            missingId = R.id.doubt_layout
            val doubtLayout = tmpView.findViewById<LinearLayout>(R.id.doubt_layout) ?: return@run
            missingId = R.id.doubt_text
            val doubtText = tmpView.findViewById<TextView>(R.id.doubt_text) ?: return@run
            missingId = R.id.doubt_tile
            val doubtTile = tmpView.findViewById<LinearLayout>(R.id.doubt_tile) ?: return@run
            missingId = R.id.exam_name
            val examName = tmpView.findViewById<TextView>(R.id.exam_name) ?: return@run
            missingId = R.id.post_reply
            val postReply = tmpView.findViewById<Button>(R.id.post_reply) ?: return@run
            missingId = R.id.question_layout
            val questionLayout =
                tmpView.findViewById<LinearLayout>(R.id.question_layout) ?: return@run
            missingId = R.id.shadow
            val shadow = tmpView.findViewById<View>(R.id.shadow) ?: return@run
            missingId = com.razorpay.R.id.time
            val time = tmpView.findViewById<TextView>(com.razorpay.R.id.time) ?: return@run
            missingId = R.id.total_answers
            val totalAnswers = tmpView.findViewById<TextView>(R.id.total_answers) ?: return@run
            missingId = R.id.upload_image
            val uploadImage = tmpView.findViewById<ImageView>(R.id.upload_image) ?: return@run
            missingId = R.id.uploaded_image
            val uploadedImage = tmpView.findViewById<ImageView>(R.id.uploaded_image) ?: return@run
            missingId = R.id.username
            val username = tmpView.findViewById<TextView>(R.id.username) ?: return@run
            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            binding = ListItemBinding(
                tmpView as RelativeLayout,
                audio,
                audioFileName,
                audioLayout,
                clearAudio,
                comment,
                commentLayout,
                commentsRecycler,
                doubtImage,
                doubtLayout,
                doubtText,
                doubtTile,
                examName,
                postReply,
                questionLayout,
                shadow,
                time,
                totalAnswers,
                uploadImage,
                uploadedImage,
                username
            )
            // Since run is inline, this returns from onCreateView itself, so the throw below runs
            // only when a lookup failed.
            return binding.root
        }
        // For example, if comment is missing, missingId still holds R.id.comment and the message
        // names that resource in its full package:type/entry form.
        val resourceName = tmpView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.fragmentInstance = this

        // Each launcher routes its result to a callback that holds this fragment, so the callback
        // can call back into cropImage, onPictureTaken or onAudioPicked.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), AppUtils.actionCameraListener(
                this
            )
        )

        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AppUtils.cameraListener(this)
        )

        // The audio result and the camera permission both use DoubtActivityResultCallback; only
        // the number passed, 14 or 19, tells them apart.
        audioLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DoubtActivityResultCallback(this, 14)
        )

        documentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AppUtils.actionDocumentListener(this)
        )

        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(), AppUtils.takePictureListener(this)
        )
        // takePicture and imagePickerLauncher are the same TakePicture launcher, so both report to
        // takePictureListener.
        takePicture = imagePickerLauncher
        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), DoubtActivityResultCallback(this, 19)
        )

        // Throws when there are no arguments, or when "doubt" is absent or of another type.
        this.doubt = requireArguments()["doubt"] as DoubtListDataModel

        viewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        // The comment request starts before the header is filled; its answer arrives later through
        // showComments.
        viewModel.getDoubtComments(this, doubt.id)

        val type: Type = object : TypeToken<List<DoubtExamDataModel>>() {}.type
        // With nothing stored under "DOUBT_EXAMS", Gson returns null and examList stays null.
        this.examList = Gson().fromJson(preferences.getString("DOUBT_EXAMS", null), type)

        val examName = if (this.examList != null) {
            try {
                // Takes the first exam whose id equals the doubt's examId. For example, with exam
                // ids 3, 5 and 5 and examId 5, the first exam with id 5 is used. With no match,
                // [0] throws, and the catch logs the error and yields null.
                this.examList!!.filter { d: DoubtExamDataModel -> d.id == doubt.examId }[0]?.examName
            } catch (exception: Exception) {
                Logger.error("Error ${exception}")
                null
            }
        } else {
            null
        }

        binding.username.text = doubt.userName
        binding.time.text = AppUtils.formatDate(doubt.datetime)
        binding.doubtText.text = doubt.doubt
        // The exam name is shown only when the list is non-empty and a matching exam was found;
        // otherwise the view takes no space.
        if (!isEmptyList(this.examList) && examName != null) {
            binding.examName.text = examName.toString()
            binding.examName.visibility = View.VISIBLE
        } else {
            binding.examName.visibility = View.GONE
        }

        if (!isEmptyString(doubt.image)) {
            binding.doubtImage.visibility = View.VISIBLE
            // Glide is bound to the root view, so the load follows that view's lifecycle.
            Glide.with(binding.root).load(doubt.image).into(binding.doubtImage)
        } else {
            binding.doubtImage.visibility = View.GONE
        }

        binding.doubtImage.setOnClickListener {
            // Clicks do nothing when the doubt has no image.
            if (!isEmptyString(doubt.image)) AppUtils.getBitmapFromUrl(
                doubt.image!!,
                requireActivity()
            )
        }

        if (isEmptyString(doubt.audio)) {
            binding.audio.visibility = View.GONE
        } else {
            binding.audio.visibility = View.VISIBLE
            // The listener is set only when the doubt has audio; playRecord wraps it as a record
            // of type "audio".
            binding.audio.setOnClickListener { _: View? ->
                if (doubt.audio != null) playRecord(AllRecordModel(doubt.audio, "audio"))
            }
        }

        // With no recording, an empty path is posted.
        binding.postReply.setOnClickListener { postComment(audioPath ?: "") }
        binding.uploadImage.setOnClickListener(AppUtils.uploadImage(requireActivity(), this))
        // Drops the recording from the next post and hides its row; the typed text and any image
        // stay.
        binding.clearAudio.setOnClickListener {
            audioPath = null
            binding.audioLayout.visibility = View.GONE
        }
    }

    override fun showDoubts(list: List<DoubtListDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun showComments(list: List<DoubtCommentDataModel?>?) {
        if (!AppUtils.isEmptyList(list)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            // The list is used as given, with no copy, and becomes the adapter's backing list.
            val commentDataModelList: MutableList<DoubtCommentDataModel> =
                list!! as MutableList<DoubtCommentDataModel>
            this.doubtsCommentAdapter = DoubtCommentAdapter(commentDataModelList, this)
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else {
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    override fun showTeachers(list: List<TeacherModel?>?) {
        TODO("Not yet implemented")
    }

    override fun showExams(list: List<DoubtExamDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun clearComposer() {
        binding.comment.text.clear()
        // Resets every part of the composer except audioPath, then reloads the comments so the new
        // state is shown.
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        imageBase64 = null
        viewModel.getDoubtComments(this, doubt.id)

    }

    override fun deleteComment(commentId: String) {
        // The outcome comes back through onCommentDeleted, which reloads the list only on success.
        viewModel.removeDoubtComment(this, commentId)
    }

    override fun playRecord(model: AllRecordModel?) {
        // The record is stored on the view model before the streaming screen starts.
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(this.activity, StreamingActivity::class.java))
    }

    override fun postComment(path: String) {
        // Blank input means empty after trimming; text such as "  hi " passes and is sent
        // untrimmed as "  hi ".
        if (!isEmptyString(binding.comment.text.toString().trim())) {
            val model: AddDoubtCommentModel?
            model = AddDoubtCommentModel(
                doubt.id,
                binding.comment.text.toString(),
                userSession.userId,
                userSession.name,
                imageBase64 ?: "",
                path
            )

            // The composer text is not cleared here; clearing happens in clearComposer.
            viewModel.addNewDoubtComment(this, model)

            binding.audioLayout.visibility = View.GONE
            imageUri = null
        } else {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /** The camera (TakePicture, the same launcher as imagePickerLauncher) and its permission request, for the attach dialog (app.course.folder.ActionClickListener kind 21). */
    lateinit var takePicture: ActivityResultLauncher<Uri?>
    lateinit var cameraPermission: ActivityResultLauncher<String?>

    /**
     * Hands an image to the crop screen; the cropped one comes back to onActivityResult (code 203).
     * Called by the pickers' result callbacks (DoubtActivityResultCallback).
     */
    fun cropImage(source: Uri) {
        // autoZoomEnabled and guidelines ON are the only options changed; validate checks the
        // options before they are bundled.
        val options = CropImageOptions()
        options.autoZoomEnabled = true
        options.guidelines = CropImageView.Guidelines.ON
        options.validate()
        val bundle = Bundle()
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source)
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
        val intent = Intent(requireContext(), CropImageActivity::class.java)
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    /** The camera's answer: a taken photo goes to the crop screen. */
    fun onPictureTaken(taken: Boolean) {
        // The attach dialog's camera (takePicture) writes to the file named by audioPath.
        val uri = audioPath?.let { Uri.fromFile(File(it)) }
        // The path named the photo, not a recording, so it is not posted as the comment's audio.
        audioPath = null
        // A declined capture and a missing path end in the same toast.
        if (taken && uri != null) cropImage(uri)
        else Toast.makeText(requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show()
    }

    /** Opens the picker for an image (or, with audio, an audio file) to attach to the comment. */
    fun pickAttachment(mimeType: String) {
        documentLauncher.launch(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType(mimeType), null))
    }

    /** A picked audio file is uploaded; the upload then posts the comment with the file's link. */
    fun onAudioPicked(uri: Uri) {
        // The field is set before the stream check, so it keeps the uri even when the stream
        // cannot be opened.
        imageUri = uri
        // When the content resolver gives no stream, nothing is shown and nothing is uploaded.
        val stream = requireActivity().contentResolver.openInputStream(uri) ?: return
        binding.audioFileName.text = uri.lastPathSegment
        binding.audioLayout.visibility = View.VISIBLE
        viewModel.uploadAudio(this, "", stream)
    }

    /**
     * A false result does nothing: no message is shown and the list is not reloaded.
     */
    override fun onCommentDeleted(deleted: Boolean) {
        if (deleted) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }
}
