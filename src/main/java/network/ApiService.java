/*
 * Describes each backend request as an annotated method that Retrofit turns into a Call;
 * ApiBuilder supplies the base URL, the Authorization header and the main-thread callback
 * executor, and this interface holds no state. Nothing is sent until the caller executes or
 * enqueues the returned Call. Methods taking @Url go to the given address instead of a path under
 * the base URL, but the rest of the request is built the same way. A null @Field or @Query value
 * is left out of the request, while a null @Body or a null entry in a @QueryMap or @FieldMap fails
 * the call. Most replies are parsed by Gson into the declared type, and a mismatch fails the call.
 */
package network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.ExamSpecialResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomRecordResponseModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The institute's backend, as Retrofit calls it. Reads are GET "get/<name>" with query values and
 * writes are form POSTs "post/<name>" (a few test-series paths sit under "Test_Series/"); the
 * "...Url" variants take a full URL under another base. Values are sent as their toString(), so
 * callers pass ids as Strings or ints alike. Responses are {status, message, data}.
 */
public interface ApiService {

    /**
     * Ten form fields bound by position, so swapping two Object arguments still compiles but sends
     * each value under the wrong name. A null argument is dropped from the form rather than sent
     * empty.
     */
    @FormUrlEncoded @POST("post/adddoubt")
    Call<CustomResponse> addDoubt(@Field("doubt") Object doubt, @Field("exam_id") Object examId, @Field("user_id") Object userId, @Field("user_name") Object userName, @Field("course_id") Object courseId, @Field("teacher_id") Object teacherId, @Field("image") Object image, @Field("teacher_name") Object teacherName, @Field("audio") Object audio, @Field("type") Object type);

    /**
     * Posts a comment on the doubt named by doubt_id; as in addDoubt, a null image or audio
     * argument leaves that field out of the form.
     */
    @FormUrlEncoded @POST("post/adddoubtcomment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") Object doubtId, @Field("comment") Object comment, @Field("user_id") Object userId, @Field("user_name") Object userName, @Field("image") Object image, @Field("audio") Object audio);

    /**
     * The access token travels as a form field, separate from the Authorization header that
     * ApiBuilder adds when its token is non-empty.
     */
    @FormUrlEncoded @POST("post/addlead")
    Call<PaymentResponse> addLead(@Field("access_token") Object accessToken, @Field("college_id") Object collegeId, @Field("type") Object type, @Field("description") Object description);

    // The change-password screen hands on its e-mail, the new password and a reset's code ("" when signed in) (ActionClickListener 2).
    @FormUrlEncoded @POST("post/changepassword")
    Call<UpdateNameResponse> changePassword(@Field("email") Object email, @Field("password") Object password, @Field("otp") Object otp);

    /**
     * Relative to the base URL, so it resolves under the base as Test_Series/check_test_attempts
     * with id and user_id as query pairs; an int id is sent as its decimal text.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("id") Object id, @Query("user_id") Object userId);

    /**
     * Sends the same query as checkTestAttempts to the given url instead. An absolute url replaces
     * the base URL entirely, and a relative one is resolved against it.
     */
    @GET
    Call<AttemptTestModel> checkTestAttemptsAtUrl(@Url String url, @Query("id") Object id, @Query("user_id") Object userId);

    /**
     * Nine form fields. order_extras, like every Object field, is sent through toString, so a map
     * or list passed here goes as its printed form, not as nested fields.
     */
    @FormUrlEncoded @POST("post/createcommonorder")
    Call<RazorPayOrderModel> createCommonOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("order_extras") Object orderExtras, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("is_app") Object isApp, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Same fields as createCommonOrder, except that the extra data goes under order_metadata
     * instead of order_extras.
     */
    @FormUrlEncoded @POST("post/createextendedorder")
    Call<RazorPayOrderModel> createExtendedOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("order_metadata") Object orderMetadata, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("is_app") Object isApp, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Twelve form fields. upsell_item_ids and upsell_items are single fields, so a List passed
     * there is sent once through toString, for example "[3, 7]", and never as repeated keys.
     */
    @FormUrlEncoded @POST("post/createorder")
    Call<RazorPayOrderModel> createOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("order_metadata") Object orderMetadata, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("upsell_item_ids") Object upsellItemIds, @Field("upsell_items") Object upsellItems, @Field("installment_data") Object installmentData, @Field("pricing_plan_id") Object pricingPlanId, @Field("selected_item_id") Object selectedItemId);

    /**
     * Eight fields, the same set sent by initiatePayment's eight-argument form, insertPurchase,
     * postPurchase, purchaseCourse, purchaseItem and savePurchase; only the path differs among
     * them.
     */
    @FormUrlEncoded @POST("post/createpurchase")
    Call<PaymentResponse> createPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Twelve fields, with device_id and app_id in place of createOrder's order_metadata and
     * selected_item_id.
     */
    @FormUrlEncoded @POST("post/createrazorpayorder")
    Call<RazorPayOrderModel> createRazorPayOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("device_id") Object deviceId, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("upsell_item_ids") Object upsellItemIds, @Field("upsell_items") Object upsellItems, @Field("installment_data") Object installmentData, @Field("pricing_plan_id") Object pricingPlanId, @Field("app_id") Object appId);

    /**
     * Takes base_study_material_type and base_book_type where the other order calls take the
     * is_study_material_selected and is_book_selected flags; ten fields in all.
     */
    @FormUrlEncoded @POST("post/createstudypassorder")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("base_study_material_type") Object baseStudyMaterialType, @Field("base_book_type") Object baseBookType, @Field("upsell_item_ids") Object upsellItemIds, @Field("upsell_items") Object upsellItems, @Field("installment_data") Object installmentData, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * A POST with no parameters, so the body is empty and the request carries only what ApiBuilder
     * adds.
     */
    @POST("post/disableaccount")
    Call<CustomResponse> disableAccount();

    /**
     * Takes no parameters and no start offset, unlike the paged list calls here.
     */
    @GET("get/fetchallliveclasses")
    Call<ModelLiveClassesResponse> fetchAllLiveClasses();

    /**
     * Both ids go as query pairs; a null one is omitted rather than sent as an empty value.
     */
    @GET("get/fetchanswer")
    Call<InstantDoubtsAnswerResponse> fetchAnswer(@Query("parent_id") Object parentId, @Query("question_id") Object questionId);

    /**
     * media_id is the only query value; fetchHlsQualitiesFromUrl sends the same pair to an address
     * the caller gives.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> fetchHlsQualitiesByMediaId(@Query("media_id") Object mediaId);

    /**
     * An absolute url ignores ApiBuilder's base URL, and media_id is appended to any query the url
     * already has.
     */
    @GET
    Call<CustomResponse> fetchHlsQualitiesFromUrl(@Url String url, @Query("media_id") Object mediaId);

    /**
     * limit and start are sent as given; a null one is dropped from the query instead of being
     * sent empty.
     */
    @GET("get/fetchjobnotifications")
    Call<JobNotificationResponse> fetchJobNotifications(@Query("limit") Object limit, @Query("start") Object start);

    @GET("get/fetchlinkedcourses")
    Call<CourseResponseModel> fetchLinkedCourses(@Query("start") Object start);

    /**
     * Every entry of params becomes a query pair. A null key or value fails the call before
     * anything is sent, and an empty map requests the bare path.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> fetchMpdDrmLinks(@QueryMap Map<String, String> params);

    /**
     * Sends the same map as fetchMpdDrmLinks to the given url.
     */
    @GET
    Call<MpdDrmLinksResponse> fetchMpdDrmLinksFromUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The image URL is sent as a query value, so Retrofit percent-encodes its reserved characters,
     * such as & and =.
     */
    @GET("get/fetchsimilarquestions")
    Call<InstantDoubtsResponse> fetchSimilarQuestions(@Query("image_url") Object imageUrl);

    /**
     * Query pairs come only from the map. fetchTestAttempt and getTestAttempt reach different
     * paths with the same reply type.
     */
    @GET("get/fetchtestattempt")
    Call<TestAttemptServerResponseModel> fetchTestAttempt(@QueryMap Map<String, String> params);

    /**
     * The reply type is Object, so Gson yields plain maps, lists, strings, booleans, and numbers
     * as Double (7 becomes 7.0) instead of a model.
     */
    @GET
    Call<Object> fetchUrl(@Url String url);

    /**
     * Map-built query; the url form fetchVideoDetailsById shares the same reply type.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> fetchVideoDetails(@QueryMap Map<String, String> params);

    /**
     * Takes an address and a query map, and the map's entries follow any query the url already
     * carries.
     */
    @GET
    Call<VideoDetailsResponseModel> fetchVideoDetailsById(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Five query values, including a time and the folder_wise_course flag. A boolean flag goes as
     * "true" or "false", and an int as its digits.
     */
    @GET("get/fetchvideopermission")
    Call<VideoRestrictionResponseModel> fetchVideoPermission(@Query("token") Object token, @Query("course_id") Object courseId, @Query("video_id") Object videoId, @Query("time") Object time, @Query("folder_wise_course") Object folderWiseCourse);

    /**
     * Gson writes the model as the JSON body; a null body fails the call instead of posting
     * nothing.
     */
    @POST("post/generateliveurl")
    Call<LiveInteractiveResponseModel> generateLiveUrl(@Body LiveInteractiveGenerateTokenModel body);

    /**
     * Same twelve fields as createOrder, with order_details in place of order_metadata.
     */
    @FormUrlEncoded @POST("post/generaterazorpayorder")
    Call<RazorPayOrderModel> generateRazorPayOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("order_details") Object orderDetails, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("upsell_item_ids") Object upsellItemIds, @Field("upsell_items") Object upsellItems, @Field("installment_data") Object installmentData, @Field("pricing_plan_id") Object pricingPlanId, @Field("selected_item_id") Object selectedItemId);

    /**
     * The query is built from the map only; getAllConceptsByUrl sends the same map to another
     * address.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConcepts(@QueryMap Map<String, String> params);

    @GET
    Call<AllConceptsResponse> getAllConceptsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Takes no parameters, so every caller sends the same request apart from ApiBuilder's header.
     */
    @GET("get/counselling")
    Call<CounsellingResponseModel> getCounselling();

    @GET("get/examspecial")
    Call<ExamSpecialResponseModel> getExamSpecial();

    /**
     * Map-driven GET: which values reach the server depends only on the keys the caller puts in
     * the map.
     */
    @GET("get/testseries")
    Call<TestSeriesResponseModel> getTestSeries(@QueryMap Map<String, String> params);

    @GET("get/testseriessubjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@QueryMap Map<String, String> params);

    @GET("get/testtitles")
    Call<TestTitleResponseModel> getTestTitles(@QueryMap Map<String, String> params);

    @GET("get/quiztestseries")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@QueryMap Map<String, String> params);

    @GET("get/courselist")
    Call<CourseResponseModel> getAllCourses();

    /**
     * All filters ride in the map; getAllRecordsByUrl sends the same map to an address the caller
     * gives, with the same AllRecordResponse reply.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getAllRecords(@QueryMap Map<String, String> params);

    @GET
    Call<AllRecordResponse> getAllRecordsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Map-built query; the url form below differs only in where the request goes.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopics(@QueryMap Map<String, String> params);

    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * start and user_id are both query values; leaving user_id null drops it from the request.
     */
    @GET("get/appcategories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") Object start, @Query("user_id") Object userId);

    /**
     * The reply must be a JSON object; an array or a bare value makes Gson's conversion fail, and
     * the call reports a failure.
     */
    @GET
    Call<JsonObject> getAppSettings(@Url String url);

    @GET("get/audiolist")
    Call<AudioResponseModel> getAudioList(@Query("start") Object start);

    @GET("get/blockedapps")
    Call<BlockedAppResponse> getBlockedApps();

    @GET("get/categorizedcourses")
    Call<CourseCategoriesModel> getCategorizedCourses();

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * One of two getCourseById overloads on the same path. An argument whose static type is Map
     * picks this one and spreads its entries as query pairs.
     */
    @GET("get/coursebyid")
    Call<CourseResponseModel> getCourseById(@QueryMap Map<String, String> params);

    /**
     * A Map typed only as Object lands here instead, and its toString, for example {a=1}, becomes
     * the course_id value.
     */
    @GET("get/coursebyid")
    Call<CourseResponseModel> getCourseById(@Query("course_id") Object courseId);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * Same reply type as getCourseLiveClasses, but sent to the given url with the map as the
     * query.
     */
    @GET
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/coursedetails")
    Call<CourseResponseModel> getCourseDetails(@QueryMap Map<String, String> params);

    /**
     * The relative-path partner of getCourseContentsByLiveStatus, which takes a full url and the
     * same kind of map.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseLiveClasses(@QueryMap Map<String, String> params);

    @GET("get/coursesbyclass")
    Call<CourseResponseModel> getCoursesByClass(@Query("class_id") Object classId);

    /**
     * Returns TeacherPaidCourseResponseModel, the same type as getTeacherCourses(String), from a
     * different path with a single param value.
     */
    @GET("get/coursesbyparam")
    Call<TeacherPaidCourseResponseModel> getCoursesByParam(@Query("param") Object param);

    /**
     * Map-built query; getCourseSubjectsByUrl is its url form.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getCourseSubjects(@QueryMap Map<String, String> params);

    @GET
    Call<MyCourseStudyResponse> getCourseSubjectsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * start and lang go as query values; a null lang is left out of the query rather than sent
     * empty.
     */
    @GET("get/currentaffairbytes")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("start") Object start, @Query("lang") Object lang);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") Object start);

    /**
     * Two query values, start and exam; it has the same reply type as getNavigationLiveClasses,
     * which takes only start.
     */
    @GET("get/danceliveclasses")
    Call<NavigationLiveClassModel> getDanceLiveClasses(@Query("start") Object start, @Query("exam") Object exam);

    @GET("get/deleteddisableditems")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    @GET("get/democourses")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("user_id") Object userId);

    /**
     * Argument order binds the names: the first value is start and the second is doubt_id.
     * Swapping them still compiles, since both are Object.
     */
    @GET("get/doubtcomments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") Object start, @Query("doubt_id") Object doubtId);

    @GET("get/doubtexams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") Object start);

    /**
     * Three query values; a null course_id leaves it out, so the request then carries only start
     * and user_id.
     */
    @GET("get/doubtlist")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") Object start, @Query("user_id") Object userId, @Query("course_id") Object courseId);

    @GET("get/dynamictiles")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * A POST under a get/ path: the calculator model goes as a Gson JSON body, and the reply is
     * read as SearchResponseModel.
     */
    @POST("get/eligibilityresults")
    Call<SearchResponseModel> getEligibilityResults(@Body EligibilityCalculatorModel body);

    @GET("get/exams")
    Call<CourseLiveDoubtExamResponseModel> getExams();

    /**
     * Map-built query; an empty map requests the path with no query string.
     */
    @GET("get/faculties")
    Call<FacultyResponseModel> getFaculties(@QueryMap Map<String, String> params);

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);

    /**
     * This overload takes a start value and returns CourseResponseModel; calling
     * getFeaturedCourses() with no argument picks the other overload and a different reply model.
     */
    @GET("get/featuredcourses")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") Object start);

    /**
     * Same path with no query, parsed as FolderCourseResponseModel, so the two overloads read the
     * same endpoint into different models.
     */
    @GET("get/featuredcourses")
    Call<FolderCourseResponseModel> getFeaturedCourses();

    @GET("get/featureddiscounts")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> params);

    /**
     * Path get/getposts; getPostsFromUrl sends the same kind of map to an address the caller
     * gives.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeeds(@QueryMap Map<String, String> params);

    /**
     * Map-built query on folder_contentsv2; getFolderContentsV2 takes an explicit url instead of
     * this path.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContents(@QueryMap Map<String, String> params);

    @GET
    Call<AllRecordResponse> getFolderContentsV2(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/foldercourse")
    Call<FolderCourseResponseModel> getFolderCourse(@Query("id") Object id);

    /**
     * start and filter go as query values; a null filter is dropped.
     */
    @GET("get/foldercourses")
    Call<FolderCourseResponseModel> getFolderCourses(@Query("start") Object start, @Query("filter") Object filter);

    /**
     * Takes parent_id only; getParentFolderLevelCourses takes the same argument on another path,
     * with another reply type.
     */
    @GET("get/folderlevelcourses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") Object parentId);

    /**
     * Map-built query; getFreeContentByUrl is the url form, with the same reply type.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeContent(@QueryMap Map<String, String> params);

    @GET
    Call<AllRecordResponse> getFreeContentByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/freecourse")
    Call<CourseResponseModel> getFreeCourse(@Query("item_id") Object itemId);

    /**
     * The two freecourserecords paths take the same map and return the same type; only the path
     * differs.
     */
    @GET("get/freecourserecords")
    Call<AllRecordYoutubeClassResponse> getFreeCourseRecords(@QueryMap Map<String, String> params);

    @GET("get/freecourserecords2")
    Call<AllRecordYoutubeClassResponse> getFreeCourseRecords2(@QueryMap Map<String, String> params);

    @GET("get/freecourses")
    Call<CourseResponseModel> getFreeCourses();

    @GET("get/googledrivecategories")
    Call<CourseCategoriesModel> getGoogleDriveCategories();

    @GET("get/googledrivecourses")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * category is the only query value; getSubCategories sends the same pair on its own path, with
     * the same reply type.
     */
    @GET("get/googledrivesubcategories")
    Call<CourseSubCategoryResponse> getGoogleDriveSubCategories(@Query("category") Object category);

    @GET("get/instructorcourses")
    Call<CourseResponseModel> getInstructorCourses(@Query("instructor_id") Object instructorId);

    @GET("get/instructors")
    Call<InstructorResponseModel> getInstructors(@Query("start") Object start);

    /**
     * A url form whose reply type matches getNewCourseContents and getParentFolderContents.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getLinkedParentFolderContents(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/liveandupcoming")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveAndUpcoming(@QueryMap Map<String, String> params);

    /**
     * Map-built query; getLiveUpcomingClassesV2 and getCourseContentsByLiveStatus return the same
     * LiveUpcomingResponse from addresses the caller gives.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingClasses(@QueryMap Map<String, String> params);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingClassesV2(@Url String url, @QueryMap Map<String, String> params);

    /**
     * live_video_id is the only query value; the url form below sends the same pair elsewhere.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("live_video_id") Object liveVideoId);

    @GET
    Call<QualityResponseModel> getLiveVideoQualitiesByUrl(@Url String url, @Query("live_video_id") Object liveVideoId);

    @GET("get/multiplecategories")
    Call<CourseCategoriesModel> getMultipleCategories();

    /**
     * Takes user_id only; getMyCoursesByClass adds class_id on its own path.
     */
    @GET("get/mycourses")
    Call<CourseResponseModel> getMyCourses(@Query("user_id") Object userId);

    @GET("get/mycoursesbyclass")
    Call<CourseResponseModel> getMyCoursesByClass(@Query("user_id") Object userId, @Query("class_id") Object classId);

    @GET("get/navigationliveclasses")
    Call<NavigationLiveClassModel> getNavigationLiveClasses(@Query("start") Object start);

    @GET("get/newblogs")
    Call<NewBlogsResponseModel> getNewBlogs(@Query("start") Object start);

    @GET("get/newcoursecontents")
    Call<FolderCourseContentsResponseModel> getNewCourseContents(@QueryMap Map<String, String> params);

    @GET("get/notecategories")
    Call<NoteCategoryResponseModel> getNoteCategories();

    /**
     * start then subject_id: both are Object, so their order in the call decides which name each
     * value gets.
     */
    @GET("get/notes")
    Call<MaterialResponse> getNotes(@Query("start") Object start, @Query("subject_id") Object subjectId);

    @GET("get/offlinecentercourses")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourses(@Query("center_id") Object centerId);

    @GET("get/offlinecenters")
    Call<OfflineCentersResponse> getOfflineCenters();

    /**
     * The reply is read as a raw Gson JsonArray; a reply that is an object instead fails the
     * conversion.
     */
    @GET
    Call<JsonArray> getOmrSolution(@Url String url);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);

    @GET("get/parentfolderlevelcourses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderLevelCourses(@Query("parent_id") Object parentId);

    @POST("get/passwordprotectedpdf")
    Call<ResponseBody> getPasswordProtectedPdf(@Body JsonObject body);

    @GET("get/pdf")
    Call<MaterialResponse> getPdf(@QueryMap Map<String, String> params);

    @GET("get/pdfnotesdynamic")
    Call<PDFNotesDynamicResponseModel> getPdfNotesDynamic();

    @GET("get/pdfnotesdynamiclist")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesDynamicList(@Query("start") Object start, @Query("category_id") Object categoryId);

    /**
     * The access token travels here as a query value in the URL, in addition to any Authorization
     * header ApiBuilder adds.
     */
    @GET("get/popuplist")
    Call<PopUpResponseModel> getPopUpList(@Query("start") Object start, @Query("access_token") Object accessToken);

    /**
     * Same reply type as getPopUpList, but keyed by user_id instead of access_token.
     */
    @GET("get/popups")
    Call<PopUpResponseModel> getPopups(@Query("start") Object start, @Query("user_id") Object userId);

    @GET
    Call<FeedResponseModel> getPostsFromUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/previouslivevideolist")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideoList(@QueryMap Map<String, String> params);

    /**
     * Two query values; a null teacher_id is dropped, leaving only user_id.
     */
    @GET("get/purchasedcourses")
    Call<CourseResponseModel> getPurchasedCourses(@Query("user_id") Object userId, @Query("teacher_id") Object teacherId);

    @GET("get/purchasedteachers")
    Call<StudyPassResponse> getPurchasedTeachers(@Query("user_id") Object userId);

    /**
     * The token goes as auth_token in the query string, not as a header.
     */
    @GET("get/purchases")
    Call<MyPurchaseResponse> getPurchases(@Query("auth_token") Object authToken);

    @GET("get/quicklinks")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") Object start);

    @GET("get/quizexams")
    Call<QuizExamsResponse> getQuizExams();

    /**
     * quiz_id and start_index go as query values; an int start_index goes as its digits, for
     * example 20 as "20".
     */
    @GET("get/quizquestions")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("quiz_id") Object quizId, @Query("start_index") Object startIndex);

    /**
     * Four query values in this order; a null exam_id or subject_id is left out of the URL.
     */
    @GET("get/quizrank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") Object quizId, @Query("user_id") Object userId, @Query("exam_id") Object examId, @Query("subject_id") Object subjectId);

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("qt_id") Object qtId, @Query("user_id") Object userId);

    /**
     * Three-argument overload taking exam_id, user_id and filter; a call with three values binds
     * here.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("exam_id") Object examId, @Query("user_id") Object userId, @Query("filter") Object filter);

    /**
     * Two-argument overload on the same path that sends course_id instead of exam_id. Java picks
     * it by argument count, so adding a third value moves the call to the exam overload.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("course_id") Object courseId, @Query("user_id") Object userId);

    /**
     * Shares its reply type with getTopScorers, which takes test_id on another path.
     */
    @GET("get/quiztopscorers")
    Call<TopScorersResponseModel> getQuizTopScorers(@Query("quiz_id") Object quizId);

    @GET("get/recentclasses")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);

    /**
     * Takes start and course_id; getRecordedUpcomingClassesByUrl sends the same two values to an
     * address the caller gives.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") Object start, @Query("course_id") Object courseId);

    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClassesByUrl(@Url String url, @Query("start") Object start, @Query("course_id") Object courseId);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") Object start);

    /**
     * Takes start and user_id; getStudyPassSliders takes the same two values and returns the same
     * SliderResponse.
     */
    @GET("get/sliders")
    Call<SliderResponse> getSliders(@Query("start") Object start, @Query("user_id") Object userId);

    /**
     * Parsed to a generic JsonElement, so any JSON reply shape is accepted: object, array,
     * primitive or null.
     */
    @GET
    Call<JsonElement> getSocialLinksJson(@Url String url);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    /**
     * The whole request address comes from url, and no query values are added.
     */
    @GET
    Call<CourseCategoriesModel> getStackedCategories(@Url String url);

    /**
     * category_id is appended to whatever query the given url already has.
     */
    @GET
    Call<CourseResponseModel> getStackedCourses(@Url String url, @Query("category_id") Object categoryId);

    @GET("get/stacklist")
    Call<StudyPassResponse> getStackList(@Query("start") Object start);

    @GET("get/stocktrackers")
    Call<StockTrackerResponseModel> getStockTrackers(@Query("start") Object start);

    @GET("get/studymaterials")
    Call<MaterialResponse> getStudyMaterials(@QueryMap Map<String, String> params);

    @GET("get/studymaterialuniquecategory")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategory();

    @GET("get/studymaterialuniquecategorybycategory")
    Call<MaterialResponse> getStudyMaterialUniqueCategoryByCategory(@QueryMap Map<String, String> params);

    @GET("get/studypasscontentcount")
    Call<StudyPassContentResponse> getStudyPassContentCount(@Query("study_pass_id") Object studyPassId);

    @GET("get/studypasssliders")
    Call<SliderResponse> getStudyPassSliders(@Query("start") Object start, @Query("user_id") Object userId);

    @GET("get/subcategories")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("category") Object category);

    @GET("get/subfoldercourses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> params);

    /**
     * Takes exam_id only; getTopics takes subject_id in the same way.
     */
    @GET("get/subjects")
    Call<CourseLiveDoubtSubjectResponseModel> getSubjects(@Query("exam_id") Object examId);

    /**
     * is_folder goes as a query value; a Boolean is sent as "true" or "false", and an int flag as
     * its digits.
     */
    @GET("get/subscriptioncourses")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("is_folder") Object isFolder);

    /**
     * The String overload sends teacher_id, and its reply is read as
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/teachercourses")
    Call<TeacherPaidCourseResponseModel> getTeacherCourses(@Query("teacher_id") String teacherId);

    /**
     * The int overload sends position, and its reply is read as TeacherCourseResponseModel; an int
     * cannot be null, so position is always in the query. A null literal argument compiles to the
     * String overload, whose null teacher_id is then left out.
     */
    @GET("get/teachercourses")
    Call<TeacherCourseResponseModel> getTeacherCourses(@Query("position") int position);

    @GET("get/teachergoogledrivecourses")
    Call<GoogleDriveCourseListResponse> getTeacherGoogleDriveCourses(@Query("teacher_id") Object teacherId);

    @GET("get/teachers")
    Call<TeacherCourseResponseModel> getTeachers(@Query("user_id") Object userId);

    /**
     * Takes course_id and batch_id; a null batch_id is dropped.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") Object courseId, @Query("batch_id") Object batchId);

    @GET
    Call<TelegramResponse> getTelegramByUrl(@Url String url, @Query("course_id") Object courseId, @Query("batch_id") Object batchId);

    /**
     * The full address comes from url; the reply is read as TestAnalysisModel, with no query
     * added.
     */
    @GET
    Call<TestAnalysisModel> getTestAnalysis(@Url String url);

    @GET("get/testanalysisurl")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> params);

    /**
     * Reads a TestPaperModel from the given url; getTestQuestions reads a JSON array from such a
     * url instead.
     */
    @GET
    Call<TestPaperModel> getTestAnswer(@Url String url);

    /**
     * A relative path under Test_Series; getTestAttemptWithUrls sends the same test_id and user_id
     * to an address the caller gives.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttempt(@Query("test_id") Object testId, @Query("user_id") Object userId);

    @GET("get/testattempts")
    Call<AttemptTestModel> getTestAttempts(@QueryMap Map<String, String> params);

    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Url String url, @Query("test_id") Object testId, @Query("user_id") Object userId);

    @GET("get/testimonials")
    Call<TestimonialsResponseModel> getTestimonials(@Query("start") Object start);

    @GET
    Call<TestOmrModel> getTestOmr(@Url String url);

    /**
     * The reply must be a JSON array: Gson builds one QuestionResponseModel per element, and an
     * empty array gives an empty list.
     */
    @GET
    Call<List<QuestionResponseModel>> getTestQuestions(@Url String url);

    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    /**
     * Same request shape and reply type as getTestQuestionSolutions; either one fetches the given
     * url.
     */
    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionsSolution(@Url String url);

    /**
     * Four query values. score goes through its toString, so a double 12.5 is sent as "12.5" and a
     * Float 3 as "3.0".
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("id") Object id, @Query("user_id") Object userId, @Query("score") Object score, @Query("test_series_id") Object testSeriesId);

    /**
     * Sends the same four values as getTestRank to the given url.
     */
    @GET
    Call<RankResponse> getTestRankFromUrl(@Url String url, @Query("id") Object id, @Query("user_id") Object userId, @Query("score") Object score, @Query("test_series_id") Object testSeriesId);

    /**
     * Resolves under Test_Series, like checkTestAttempts and reattemptTest; the url form below
     * takes the same id.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("id") Object id);

    @GET
    Call<TestSectionResponseModel> getTestSectionsFromUrl(@Url String url, @Query("id") Object id);

    /**
     * Path get_test_termsv2 with id only; getTestTermsV2 takes a full url instead.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("id") Object id);

    @GET
    Call<TestTermsResponse> getTestTermsV2(@Url String url, @Query("id") Object id);

    /**
     * Sends qt_id and user_id, the same pair getQuizTitleById sends on its own path.
     */
    @GET("get/testtitlebyid")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("qt_id") Object qtId, @Query("user_id") Object userId);

    @GET("get/tiles")
    Call<TilesResponse> getTiles();

    @GET("get/topics")
    Call<CourseLiveDoubtTopicResponseModel> getTopics(@Query("subject_id") Object subjectId);

    @GET("get/topscorers")
    Call<TopScorersResponseModel> getTopScorers(@Query("test_id") Object testId);

    /**
     * The whole address is the url argument; partner_id and transaction_id are appended as query
     * values, and the reply is read as a raw JsonObject.
     */
    @GET
    Call<JsonObject> getTransactionStatus(@Url String url, @Query("partner_id") Object partnerId, @Query("transaction_id") Object transactionId);

    @GET("get/userdetails")
    Call<GeneralResponse> getUserDetails(@Query("user_id") Object userId);

    @GET("get/userhelps")
    Call<UserHelpResponseModel> getUserHelps(@Query("start") Object start, @Query("user_id") Object userId);

    @GET("get/uservideodoubts")
    Call<VideoDoubtUserResponseModel> getUserVideoDoubts(@Query("user_id") Object userId);

    @GET("get/youtubeapis")
    Call<YoutubeApiModel> getYoutubeApis(@Query("start") Object start);

    /**
     * Map-built query; getYoutubeClassStudy takes the same kind of map on its own path.
     */
    @GET("get/youtubeclasses")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> params);

    @GET("get/youtubeclassstudy")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    @GET("get/youtubefreecourses")
    Call<YoutubeClassExamListResponse> getYoutubeFreeCourses();

    @GET("get/zoomrecords")
    Call<ZoomRecordResponseModel> getZoomRecords(@Query("start") Object start);

    /**
     * Chosen by argument count: eight values bind to this overload and nine to the other, since
     * every parameter is Object.
     */
    @FormUrlEncoded @POST("post/initiatepayment")
    Call<PaymentResponse> initiatePayment(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Nine-argument overload on a different path, read as BharatXResponseModel; base_url goes as a
     * plain form field, not as the request address.
     */
    @FormUrlEncoded @POST("post/initiatebharatxpayment")
    Call<BharatXResponseModel> initiatePayment(@Field("amount") Object amount, @Field("email") Object email, @Field("name") Object name, @Field("phone_number") Object phoneNumber, @Field("item_type") Object itemType, @Field("item_id") Object itemId, @Field("teacher_id") Object teacherId, @Field("coupon_code") Object couponCode, @Field("base_url") Object baseUrl);

    /**
     * Four fields, the same set sent by reportPurchaseError, reportPurchaseFailure and
     * updatePurchaseTable.
     */
    @FormUrlEncoded @POST("post/insertlead")
    Call<PaymentResponse> insertLead(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("description") Object description);

    @FormUrlEncoded @POST("post/insertpurchase")
    Call<PaymentResponse> insertPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Four form fields; a null device_token is left out of the form rather than sent empty.
     */
    @FormUrlEncoded @POST("post/login")
    Call<SignInResponse> login(@Field("username") Object username, @Field("password") Object password, @Field("device_token") Object deviceToken, @Field("device_id") Object deviceId);

    /**
     * Gson writes the whole model as the JSON body; a null body fails the call.
     */
    @POST("post/postconfiguration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel body);

    /**
     * The JsonObject is written as the body exactly as the caller built it.
     */
    @POST("post/postdemolead")
    Call<CustomResponse> postDemoLead(@Body JsonObject body);

    /**
     * A RequestBody is passed through without Gson, so its own content type is what the server
     * receives.
     */
    @POST("post/postlivedoubt")
    Call<CustomResponse> postLiveDoubt(@Body RequestBody body);

    @FormUrlEncoded @POST("post/postpurchase")
    Call<PaymentResponse> postPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    @POST("post/postrequestform")
    Call<GenericModel> postRequestForm(@Body RequestFormPostModel body);

    /**
     * A form POST whose fields come only from the map. A null key or value fails the call, and an
     * empty map posts an empty form.
     */
    @FormUrlEncoded @POST("post/postteacherrating")
    Call<CustomResponse> postTeacherRating(@FieldMap Map<String, String> params);

    /**
     * A map-built form like postTeacherRating, sent on the timer-end path.
     */
    @FormUrlEncoded @POST("post/posttimerend")
    Call<CustomResponse> postTimerEnd(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("post/postusercategory")
    Call<AppCategoryPostResponseModel> postUserCategory(@Field("user_id") Object userId, @Field("new_selected_user_category") Object newSelectedUserCategory);

    /**
     * The access token is sent as a form field as well as in ApiBuilder's header when that token
     * is non-empty.
     */
    @FormUrlEncoded @POST("post/postusersession")
    Call<UserSessionModel> postUserSession(@Field("user_id") Object userId, @Field("access_token") Object accessToken);

    @POST("post/postvideowatchdata")
    Call<CustomResponse> postVideoWatchData(@Body JsonObject body);

    /**
     * Seven form fields; seconds and position are sent through toString, so a long 95000 goes as
     * "95000".
     */
    @FormUrlEncoded @POST("post/postvideowatchtime")
    Call<CustomResponse> postVideoWatchTime(@Field("user_id") Object userId, @Field("course_id") Object courseId, @Field("video_id") Object videoId, @Field("ytflag") Object ytFlag, @Field("seconds") Object seconds, @Field("position") Object position, @Field("folder_wise_course") Object folderWiseCourse);

    @FormUrlEncoded @POST("post/postyoutubequota")
    Call<ApiQuotaModel> postYoutubeQuota(@Field("key_id") Object keyId, @Field("quota") Object quota);

    @FormUrlEncoded @POST("post/purchasecourse")
    Call<PaymentResponse> purchaseCourse(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * Four fields and no user_id, so the only user data on the request is what ApiBuilder adds.
     */
    @FormUrlEncoded @POST("post/purchasefreecourse")
    Call<CustomResponse> purchaseFreeCourse(@Field("item_type") Object itemType, @Field("item_id") Object itemId, @Field("is_folder") Object isFolder, @Field("coupon_code") Object couponCode);

    @FormUrlEncoded @POST("post/purchaseitem")
    Call<PaymentResponse> purchaseItem(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    /**
     * rating goes through toString, so a float 4.5 is sent as "4.5".
     */
    @FormUrlEncoded @POST("post/posttestimonial")
    Call<CustomResponse> postTestimonial(@Field("user_id") Object userId, @Field("rating") Object rating, @Field("review") Object review);

    /**
     * The rating arrives as a JsonObject already built by the caller, and Gson writes it
     * unchanged.
     */
    @POST("post/rateteacher")
    Call<CustomResponse> rateTeacher(@Body JsonObject body);

    /**
     * This overload takes the typed model, and its reply is StatusResponseModel.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel body);

    /**
     * Overload on the same path that takes a JsonObject and reads CustomResponse. The argument's
     * static type picks the overload, and a bare null argument does not compile, since it fits
     * both.
     */
    @POST("Test_Series/reattempt_test")
    Call<CustomResponse> reattemptTest(@Body JsonObject body);

    /**
     * The url form of the model overload; an absolute url bypasses the Test_Series path entirely.
     */
    @POST
    Call<StatusResponseModel> reattemptTestAtUrl(@Url String url, @Body ReattemptTestModel body);

    /**
     * Five fields; token is a form field here, apart from ApiBuilder's header.
     */
    @FormUrlEncoded @POST("post/recordwatchvideo")
    Call<PostWatchVideoResponse> recordWatchVideo(@Field("token") Object token, @Field("course_id") Object courseId, @Field("video_id") Object videoId, @Field("seconds") Object seconds, @Field("folder_wise_course") Object folderWiseCourse);

    @FormUrlEncoded @POST("post/removedoubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") Object doubtId);

    @FormUrlEncoded @POST("post/removedoubtcomment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") Object commentId);

    /**
     * token, item_id, validity_id and reason go as form fields; a null reason is dropped.
     */
    @FormUrlEncoded @POST("post/reportpaymentfailure")
    Call<PaymentResponse> reportPaymentFailure(@Field("token") Object token, @Field("item_id") Object itemId, @Field("validity_id") Object validityId, @Field("reason") Object reason);

    @FormUrlEncoded @POST("post/reportpurchaseerror")
    Call<PaymentResponse> reportPurchaseError(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("description") Object description);

    @FormUrlEncoded @POST("post/reportpurchasefailure")
    Call<PaymentResponse> reportPurchaseFailure(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("description") Object description);

    /**
     * The typed model is written by Gson as a JSON body, as in reportQuizQuestion, and both read
     * StatusResponseModel.
     */
    @POST("post/reportquestion")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel body);

    @POST("post/reportquizquestion")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel body);

    /**
     * course_price goes through toString, so a double 499.0 is sent as "499.0" and an int 499 as
     * "499".
     */
    @FormUrlEncoded @POST("post/requestdemo")
    Call<StatusResponseModel> requestDemo(@Field("user_id") Object userId, @Field("course_id") Object courseId, @Field("item_type") Object itemType, @Field("course_price") Object coursePrice);

    /**
     * Six fields; emi is sent as its toString, like every Object field.
     */
    @FormUrlEncoded @POST("post/requestemi")
    Call<StatusResponseModel> requestEmi(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("emi") Object emi, @Field("item_name") Object itemName, @Field("description") Object description, @Field("item_type") Object itemType);

    @POST("post/requestitemaccess")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel body);

    /**
     * requestotp and requestotpv2 take the same phone and device_id fields and read the same reply
     * type; only the path differs.
     */
    @FormUrlEncoded @POST("post/requestotp")
    Call<StatusResponseModel> requestOtp(@Field("phone") Object phone, @Field("device_id") Object deviceId);

    @FormUrlEncoded @POST("post/requestotpv2")
    Call<StatusResponseModel> requestOtpV2(@Field("phone") Object phone, @Field("device_id") Object deviceId);

    /**
     * Takes phone and message only, with no device_id, unlike the OTP request calls above.
     */
    @FormUrlEncoded @POST("post/resendotp")
    Call<StatusResponseModel> resendOtp(@Field("phone") Object phone, @Field("message") Object message);

    @FormUrlEncoded @POST("post/savepurchase")
    Call<PaymentResponse> savePurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("payment_id") Object paymentId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("pricing_plan_id") Object pricingPlanId);

    @FormUrlEncoded @POST("post/savequizresponse")
    Call<QuizSolutionResponseModel> saveQuizResponse(@Field("user_id") Object userId, @Field("quiz_id") Object quizId, @Field("link") Object link);

    /**
     * search and searchStore post the same SearchRequestModel as JSON but read different reply
     * models.
     */
    @POST("post/search")
    Call<SearchResponseModel> search(@Body SearchRequestModel body);

    /**
     * The key is a single form field; an empty string sends key= with no value.
     */
    @FormUrlEncoded @POST("post/searchinstructors")
    Call<InstructorSearchResponseModel> searchInstructors(@Field("key") Object key);

    @POST("post/searchstore")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel body);

    /**
     * The reply is the raw ResponseBody, left unparsed by Gson.
     */
    @POST("post/sendnotification")
    Call<ResponseBody> sendNotification(@Body JsonObject body);

    /**
     * Sign-up fields come only from the map; a null value in it fails the call.
     */
    @FormUrlEncoded @POST("post/signup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> params);

    /**
     * Six fields; a null phone or source is left out of the form.
     */
    @FormUrlEncoded @POST("post/socialsignin")
    Call<SocialSignInResponse> socialSignIn(@Field("social_id") Object socialId, @Field("email") Object email, @Field("device_id") Object deviceId, @Field("device_token") Object deviceToken, @Field("phone") Object phone, @Field("source") Object source);

    @POST("post/starttestattempt")
    Call<CustomResponse> startTestAttempt(@Body JsonObject body);

    // The support form hands these on in this order (FormClickListener, through HelpViewModel.callHelp).
    @FormUrlEncoded @POST("post/submithelp")
    Call<HelpResponseModel> submitHelp(@Field("email") Object email, @Field("message") Object message, @Field("phone") Object phone, @Field("subject") Object subject, @Field("name") Object name, @Field("course_id") Object courseId);

    /**
     * Sixteen form fields bound by position; since all are Object, passing phone2 where phone
     * belongs still compiles and sends it under the wrong name.
     */
    @FormUrlEncoded @POST("post/submitstoreorder")
    Call<SubmitOrderResponse> submitStoreOrder(@Field("purchase_id") Object purchaseId, @Field("user_id") Object userId, @Field("product_id") Object productId, @Field("email") Object email, @Field("phone") Object phone, @Field("city") Object city, @Field("landmark") Object landmark, @Field("state") Object state, @Field("address") Object address, @Field("pin_code") Object pinCode, @Field("color") Object color, @Field("size") Object size, @Field("quantity") Object quantity, @Field("phone2") Object phone2, @Field("care_of") Object careOf, @Field("post") Object post);

    /**
     * The JsonObject body is sent unchanged; the reply type is shared with updateTestAttempt and
     * fetchTestAttempt.
     */
    @POST("post/submittestanswer")
    Call<TestAttemptServerResponseModel> submitTestAnswer(@Body JsonObject body);

    @FormUrlEncoded @POST("post/updatename")
    Call<UpdateNameResponse> updateName(@Field("user_id") Object userId, @Field("name") Object name);

    /**
     * Profile fields come from the map; an empty map posts an empty form.
     */
    @FormUrlEncoded @POST("post/updateprofile")
    Call<StatusResponseModel> updateProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("post/updatepurchasetable")
    Call<PaymentResponse> updatePurchaseTable(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("description") Object description);

    /**
     * The typed model is written by Gson, which by default leaves null model fields out of the
     * JSON.
     */
    @POST("post/updatetestattempt")
    Call<TestAttemptServerResponseModel> updateTestAttempt(@Body UpdateTestAttemptRequestModel body);

    /**
     * Takes view_id, engage_time and video_time; numbers are sent as their toString.
     */
    @FormUrlEncoded @POST("post/updateviewtime")
    Call<InstantDoubtsUpdateViewResponseModel> updateViewTime(@Field("view_id") Object viewId, @Field("engage_time") Object engageTime, @Field("video_time") Object videoTime);

    @FormUrlEncoded @POST("post/validateqr")
    Call<StatusResponseModel> validateQr(@Field("user_id") Object userId, @Field("code") Object code);

    /**
     * Four fields: requestDemo's first three, plus otp in place of course_price.
     */
    @FormUrlEncoded @POST("post/verifydemo")
    Call<StatusResponseModel> verifyDemo(@Field("user_id") Object userId, @Field("course_id") Object courseId, @Field("item_type") Object itemType, @Field("otp") Object otp);

    @FormUrlEncoded @POST("post/verifyemail")
    Call<UpdateNameResponse> verifyEmail(@Field("email") Object email);

    /**
     * Five fields, including type; verifyOtpV2 posts the same first four without type.
     */
    @FormUrlEncoded @POST("post/verifyotp")
    Call<OTPSignInResponse> verifyOtp(@Field("phone") Object phone, @Field("otp") Object otp, @Field("device_id") Object deviceId, @Field("device_token") Object deviceToken, @Field("type") Object type);

    @FormUrlEncoded @POST("post/verifyotpv2")
    Call<OTPSignInResponse> verifyOtpV2(@Field("phone") Object phone, @Field("otp") Object otp, @Field("device_id") Object deviceId, @Field("device_token") Object deviceToken);

    /**
     * Takes an email, not a phone, along with the otp, and has the same reply type as verifyOtp.
     */
    @FormUrlEncoded @POST("post/verifyresetotp")
    Call<OTPSignInResponse> verifyResetOtp(@Field("email") Object email, @Field("otp") Object otp);
}
