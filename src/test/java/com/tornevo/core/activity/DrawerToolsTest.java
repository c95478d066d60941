/*
 * Opens each drawer entry on MainActivity and checks the tool it leads to. The Screens helpers
 * carry the flow: main gives the main screen, and drawer fires an entry by its key, with a URL for
 * web pages. started gives the intent a screen launched, and open builds the activity it names.
 * rows returns a recycler expected to hold the given number of rows, and text reads those rows.
 * Only tests that inspect the store call TestBackend.start themselves, to get the server's handle.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.drawer;
import static support.Screens.main;
import static support.Screens.open;
import static support.Screens.rows;
import static support.Screens.started;
import static support.Screens.text;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.tornevo.officers_academy.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.fragments.WebViewFragment;
import backend.BackendServer;
import support.TestBackend;

/** The tools the drawer's entries open, each on the seed's data, and what they do. */
@RunWith(RobolectricTestRunner.class)
public class DrawerToolsTest {

    @Test
    public void theEligibilityCalculatorListsWhatAGraduateCanTake() {
        // A graduate is eligible for four courses; rows 0 and 3 are checked, and the last row
        // shows the qualification beside its name.
        RecyclerView eligible = rows(eligibilityFor("Graduate"), R.id.eligibilityListRecycler, 4);
        assertEquals("UPSC Prelims Foundation 2025", text(eligible, 0, R.id.eligibility_item_name));
        assertEquals("UPSC Prelims Test Series 2025", text(eligible, 3, R.id.eligibility_item_name));
        assertEquals("Graduate", text(eligible, 3, R.id.eligibility_item_text));
    }

    @Test
    public void theEligibilityCalculatorListsTheCoursesOfAQualificationWithNoTestSeries() {
        // With 12th Pass only one course is listed, and it shows that qualification.
        RecyclerView eligible = rows(eligibilityFor("12th Pass"), R.id.eligibilityListRecycler, 1);
        assertEquals("12th Pass", text(eligible, 0, R.id.eligibility_item_text));
    }

    /** The result screen of the calculator, filled in for this qualification from the drawer. */
    private static EligibilityCalculatorResultActivity eligibilityFor(String qualification) {
        MainActivity main = main();
        // The empty URL is passed because this entry opens a screen, not a web page.
        drawer(main, "ELIGIBILITY_CALCULATOR", "");
        EligibilityCalculatorActivity calculator = open(started(main));
        // The calculator asks one step at a time: the state, then the qualification by its tagged
        // view, then the date of birth, then the option tagged "0", before calculate starts the
        // result screen.
        calculator.stateAutoComplete.setText("Karnataka");
        calculator.fiNextButton.performClick();
        calculator.findViewById(R.id.secondLayout).findViewWithTag(qualification).performClick();
        // The next step shows a second after the choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The date of birth is entered as year-month-day.
        calculator.dobInput.setText("2000-05-01");
        calculator.tNextButton.performClick();
        calculator.fourthLayout.findViewWithTag("0").performClick();
        calculator.findViewById(R.id.calculate).performClick();
        // open builds the result screen from the intent that calculate started.
        return open(started(calculator));
    }

    @Test
    public void aTestimonialIsStored() {
        BackendServer backend = TestBackend.start();
        MainActivity main = main();
        drawer(main, "TESTIMONIAL", "");
        TestimonialActivity testimonial = open(started(main));
        // The rating is set as the number 4 and read back from the store as the string "4".
        testimonial.binding.ratingBar.setRating(4);
        testimonial.binding.reviewInput.setText("Clear classes and quick doubt replies.");
        testimonial.binding.submitButton.performClick();
        // Waiting for isFinishing puts the store check after the submit has completed on screen.
        TestBackend.await(testimonial::isFinishing);
        // The first stored testimonial is the one just sent, recorded for user 2.
        List<JsonObject> stored = backend.getStore().find("testimonials", t -> true);
        assertEquals("2", stored.get(0).get("user_id").getAsString());
        assertEquals("4", stored.get(0).get("rating").getAsString());
        assertEquals("Clear classes and quick doubt replies.", stored.get(0).get("review").getAsString());
    }

    @Test
    public void referAndEarnSharesTheUsersCode() {
        MainActivity main = main();
        drawer(main, "REFER_AND_EARN", "");
        ReferralActivity referral = open(started(main));
        // The code arrives from the backend, so it is awaited; the same string is then looked for
        // in the share text.
        TestBackend.await(() -> "REF2".equals(referral.codeText.getText().toString()));
        assertEquals("Credits: 50", referral.creditsText.getText().toString());
        referral.findViewById(R.id.referral_share).performClick();
        // The share button starts an ACTION_SEND intent whose text contains the code.
        Intent share = started(referral);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("REF2"));
    }

    @Test
    public void socialHelpOpensTheChosenLink() {
        MainActivity main = main();
        drawer(main, "SOCIAL_HELP", "");
        SocialHelpActivity social = open(started(main));
        // Two links are listed, the second being Telegram, and clicking it starts an intent with
        // that link as its data.
        RecyclerView links = rows(social, R.id.title_list_recycler, 2);
        assertEquals("Telegram", text(links, 1, R.id.paged_item_text));
        links.getChildAt(1).performClick();
        assertEquals("https://t.me/example_upsc", started(social).getDataString());
    }

    @Test
    public void theHelpChatSendsTheUsersMessage() {
        MainActivity main = main();
        drawer(main, "HELP_CHAT", "");
        AdminUserChatActivity chat = open(started(main));
        // The chat opens with one message already shown before the user writes.
        rows(chat, R.id.admin_chat_messages, 1);
        ((EditText) chat.findViewById(R.id.admin_chat_input)).setText("When does the new batch start?");
        chat.findViewById(R.id.admin_chat_send).performClick();
        // After sending, the list grows to two rows with the user's message last; endsWith allows
        // text before it in that row.
        RecyclerView messages = rows(chat, R.id.admin_chat_messages, 2);
        assertTrue(text(messages, 1, R.id.paged_item_text).endsWith("When does the new batch start?"));
    }

    @Test
    public void theHelpChatsGreetingIsNotUnreadForTheAdmin() {
        MainActivity main = main();
        // Reads the Firebase Realtime Database nodes for user 2's help chat: its message list and
        // the admin's unread marker.
        DatabaseReference chats = FirebaseDatabase.getInstance().getReference("helpChat/2/chats");
        DatabaseReference unread = FirebaseDatabase.getInstance().getReference("helpChat/2/unread/admin");
        // Both the message count and the marker are read before the chat opens, to compare
        // afterwards.
        long sent = chats.get().getResult().getChildrenCount();
        Object before = unread.get().getResult().getValue();
        drawer(main, "HELP_CHAT", "");
        open(started(main));
        // Opening the chat adds exactly one greeting message.
        TestBackend.await(() -> chats.get().getResult().getChildrenCount() == sent + 1);
        // The admin's unread marker keeps its earlier value, so the greeting is not counted as
        // unread.
        assertEquals(before, unread.get().getResult().getValue());
    }

    @Test
    public void theLinkEntriesOpenTheirPages() {
        MainActivity main = main();
        drawer(main, "SHARE", "");
        Intent share = started(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // SHARE starts a send intent whose text ends with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.tornevo.officers_academy"));
        drawer(main, "CALL_US", "");
        // CALL_US opens its link as the intent's data; the three entries after it open app
        // screens, checked by class name.
        assertEquals("https://youtube.example/officers", started(main).getDataString());
        drawer(main, "APP_TUTORIAL", "");
        assertEquals(AppTutorialActivity.class.getName(), started(main).getComponent().getClassName());
        drawer(main, "FEED", "");
        assertEquals(FeedActivity.class.getName(), started(main).getComponent().getClassName());
        drawer(main, "SYLLABUS", "");
        assertEquals(SyllabusActivity.class.getName(), started(main).getComponent().getClassName());
        for (String page : new String[] {"TERMS_CONDITIONS", "PRIVACY_POLICY", "REFUND_POLICY"}) {
            // Each page's URL ends with its key in lower case, so TERMS_CONDITIONS gives
            // terms_conditions.
            String url = "https://officers.example/" + page.toLowerCase();
            drawer(main, page, url);
            // Web pages replace the fragment in R.id.content rather than starting an activity, and
            // the wait also checks the fragment's url argument.
            TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WebViewFragment
                    && url.equals(main.getSupportFragmentManager().findFragmentById(R.id.content).getArguments().getString("url")));
        }
        // The MARKET_NEWS tile resolves to WebViewActivity with its URL in the url extra.
        WebViewActivity marketNews = open(com.tornevo.core.model.TileType.INSTANCE.getTileActivity(main, "MARKET_NEWS"));
        assertEquals("http://marketnews.example/", marketNews.getIntent().getStringExtra("url"));
    }

    @Test
    public void aDialogsHelpLeadsToTheUsersHelpRequests() {
        BackendServer backend = TestBackend.start();
        MainActivity main = main();
        // Builds the listener around a BaseDialog on main and clicks it with no view; with these
        // arguments, it starts HelpActivity.
        new app.listeners.MultiActionClickListener(new common.BaseDialog(main), main, main, 99).onClick(null);
        HelpActivity help = open(started(main));
        // The help fragment's binding is set only once the activity shows it, so it is awaited
        // before the button is used.
        TestBackend.await(() -> help.helpFragment.binding != null);
        help.helpFragment.binding.myRequestsButton.performClick();
        MyHelpActivity requests = open(started(help));
        // The user has no requests yet, so the requests screen shows the no-data toast.
        TestBackend.await(() -> requests.getString(R.string.no_data_found).equals(ShadowToast.getTextOfLatestToast()));

        requests.binding.addButton.performClick();
        TestBackend.await(() -> requests.getSupportFragmentManager().findFragmentByTag("HelpFragment") != null);
        // The form fragment is found by the tag HelpFragment, and its class is
        // SupportFormFragment.
        app.fragments.SupportFormFragment form = (app.fragments.SupportFormFragment) requests.getSupportFragmentManager().findFragmentByTag("HelpFragment");
        form.binding.nameEditText.setText("Asha Rao");
        form.binding.emailEditText.setText("asha@example.com");
        form.binding.phoneEditText.setText("9000000002");
        // The category at index 2 is the one the list later shows as Payment.
        form.binding.categorySpinner.setSelection(2);
        form.binding.messageEditText.setText("The Polity notes do not open.");
        form.binding.submitButton.performClick();
        // Submitting stores a help record in the backend, which is awaited before the list is
        // reopened.
        TestBackend.await(() -> !backend.getStore().find("helps", h -> true).isEmpty());

        // A fresh MyHelpActivity loads the list again with the new request; its row starts with
        // the category and status, then the message on the next line.
        MyHelpActivity again = open(new Intent(main, MyHelpActivity.class));
        RecyclerView list = rows(again, R.id.my_help_recycler, 1);
        assertTrue(text(list, 0, R.id.user_help_text).startsWith("Payment (open)\nThe Polity notes do not open."));
    }
}
