package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** Taking a test: the answers go to the backend, which scores the attempt, and the result opens. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void aSubmittedAttemptIsScoredAndItsResultOpens() {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        JsonObject test = new Gson().toJsonTree(backend.getStore().byId("tests", "1")).getAsJsonObject();
        test.addProperty("test_questions_url", backend.getBaseUrl() + "files/questions/1.json");
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).get();
        new ViewModelProvider(screen).get(TestSeriesViewModel.class).setSelectedTestTitle(new Gson().fromJson(test, TestTitleModel.class));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        activity.findViewById(R.id.testTerms_agree_btn).performClick();
        RecyclerView options = activity.findViewById(R.id.test_option_list);
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // The first question's right answer is its first option (2 marks).
        options.getChildAt(0).performClick();
        activity.saveAndNextButton.performClick();
        activity.findViewById(R.id.test_submit_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null);
        Dialog end = ShadowDialog.getLatestDialog();
        end.findViewById(R.id.test_view_result_btn).performClick();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next).setup().get();
        TestBackend.await(() -> result.findViewById(R.id.correct_count) != null);

        // The seed holds an earlier attempt of this user; the new one comes last, scored by the backend from the uploaded answers.
        List<JsonObject> attempts = backend.getStore().find("attempts", a -> "2".equals(a.get("user_id").getAsString()));
        JsonObject attempt = attempts.get(attempts.size() - 1);
        assertEquals("1", attempt.get("scored").getAsString());
        assertEquals(2.0, attempt.get("marks").getAsDouble(), 0);
        assertEquals("1", ((TextView) result.findViewById(R.id.correct_count)).getText().toString());
    }
}
