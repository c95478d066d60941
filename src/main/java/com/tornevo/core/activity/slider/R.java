package com.tornevo.core.activity.slider;

/**
 * The resource ids SliderCourseActivity uses, under the names its code gives them (its view ids
 * as R.id_2); each constant is the app's generated R value.
 */
public final class R {

    public static final class id_2 {
        public static final int buyBtnText = com.tornevo.officers_academy.R.id.buyBtnText;
        public static final int buy_course = com.tornevo.officers_academy.R.id.buy_course;
        public static final int cancel = com.tornevo.officers_academy.R.id.cancel;
        public static final int course_installment = com.tornevo.officers_academy.R.id.course_installment;
        public static final int description = com.tornevo.officers_academy.R.id.description;
        public static final int discount_range = com.tornevo.officers_academy.R.id.discount_range;
        public static final int exo_fullscreen_icon = com.tornevo.officers_academy.R.id.exo_fullscreen_icon;
        public static final int feature_1 = com.tornevo.officers_academy.R.id.feature_1;
        public static final int feature_2 = com.tornevo.officers_academy.R.id.feature_2;
        public static final int feature_3 = com.tornevo.officers_academy.R.id.feature_3;
        public static final int feature_4 = com.tornevo.officers_academy.R.id.feature_4;
        public static final int feature_5 = com.tornevo.officers_academy.R.id.feature_5;
        public static final int fragment_container = com.tornevo.officers_academy.R.id.fragment_container;
        public static final int free = com.tornevo.officers_academy.R.id.free;
        public static final int image_outline = com.tornevo.officers_academy.R.id.image_outline;
        public static final int mainLayout = com.tornevo.officers_academy.R.id.mainLayout;
        public static final int maintoolbar = com.tornevo.officers_academy.R.id.maintoolbar;
        public static final int mrp = com.tornevo.officers_academy.R.id.mrp;
        public static final int name = com.tornevo.officers_academy.R.id.name;
        public static final int offers = com.tornevo.officers_academy.R.id.offers;
        public static final int otp_submit = com.tornevo.officers_academy.R.id.otp_submit;
        public static final int otp_view = com.tornevo.officers_academy.R.id.otp_view;
        public static final int pdf = com.tornevo.officers_academy.R.id.pdf;
        public static final int pdf_layout = com.tornevo.officers_academy.R.id.pdf_layout;
        public static final int playVideo = com.tornevo.officers_academy.R.id.playVideo;
        public static final int player_layout = com.tornevo.officers_academy.R.id.player_layout;
        public static final int player_view = com.tornevo.officers_academy.R.id.player_view;
        public static final int price = com.tornevo.officers_academy.R.id.price;
        public static final int price_layout = com.tornevo.officers_academy.R.id.price_layout;
        public static final int request_demo = com.tornevo.officers_academy.R.id.request_demo;
        public static final int rupee_mrp = com.tornevo.officers_academy.R.id.rupee_mrp;
        public static final int test = com.tornevo.officers_academy.R.id.test;
        public static final int test_layout = com.tornevo.officers_academy.R.id.test_layout;
        public static final int thumbnail = com.tornevo.officers_academy.R.id.thumbnail;
        public static final int txt_otp_number = com.tornevo.officers_academy.R.id.txt_otp_number;
        public static final int video = com.tornevo.officers_academy.R.id.video;
        public static final int video_layout = com.tornevo.officers_academy.R.id.video_layout;
        public static final int view_demo = com.tornevo.officers_academy.R.id.view_demo;
        public static final int web_viewlayout = com.tornevo.officers_academy.R.id.web_viewlayout;
        public static final int youtube_player_view = com.tornevo.officers_academy.R.id.youtube_player_view;
    }

    public static final class layout {
        public static final int activity_slider = com.tornevo.officers_academy.R.layout.activity_slider;
        public static final int dialog_otp_check = com.tornevo.officers_academy.R.layout.dialog_otp_check;
    }

    public static final class drawable {
        public static final int exo_controls_fullscreen_enter = com.tornevo.officers_academy.R.drawable.exo_controls_fullscreen_enter;
        public static final int ic_icons8_go_back = com.tornevo.officers_academy.R.drawable.ic_icons8_go_back;
        public static final int sample_image_placeholder = com.tornevo.officers_academy.R.drawable.sample_image_placeholder;
    }

    public static final class string {
        public static final int otp_message = com.tornevo.officers_academy.R.string.otp_message;
        public static final int please_wait_ = com.tornevo.officers_academy.R.string.please_wait_;
        public static final int transaction_successful = com.tornevo.officers_academy.R.string.transaction_successful;
    }

    public static final class dimen {
        public static final int potrairtsize3 = com.tornevo.officers_academy.R.dimen.potrairtsize3;
    }

    public static final class style {
        public static final int SheetDialog = com.tornevo.officers_academy.R.style.SheetDialog;
    }
}
