/*
 * Binds each option of the current test question to a row. A row has a letter, HTML text, an
 * optional translation and image, and a green background when the option is selected. The public
 * fields are shared with TestActivity. A tap runs toggle, which asks activity.testViewModel to
 * change the option and then takes the option list back from the view model's stored question. It
 * also copies that question's state onto activity.currentQuestion before every row is redrawn.
 */
package adapters;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * The options of the question shown in a test. The screen sets options, translatedOptions (null
 * unless the translation is shown) and question before each refresh. Tapping an option selects or
 * clears it through the view model (a single-answer question keeps one option) and redraws the
 * options from the stored paper.
 */
public class XAxisLabelFormatter extends RecyclerView.Adapter<XAxisLabelFormatter.ViewHolder> {
    public final TestActivity activity;
    public ArrayList<TestOptionModel> options = new ArrayList<>();
    public ArrayList<TestOptionModel> translatedOptions;
    public TestQuestionModel question;

    public XAxisLabelFormatter(TestActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestOptionModel option = options.get(position);
        // The letter comes from the row position, e.g. position 2 gives 'A' + 2 = 'C'.
        holder.number.setText(String.valueOf((char) ('A' + position)));
        holder.text.setText(Html.fromHtml(option.getOption() == null ? "" : option.getOption()));
        // The translated line shows only when a translation list is set, has an entry at this
        // position and that entry has text. In every other case it is hidden, so a recycled row
        // keeps no old translation.
        if (translatedOptions != null && position < translatedOptions.size() && translatedOptions.get(position).getOption() != null) {
            holder.translatedText.setVisibility(View.VISIBLE);
            holder.translatedText.setText(Html.fromHtml(translatedOptions.get(position).getOption()));
        } else {
            holder.translatedText.setVisibility(View.GONE);
        }
        String image = option.getOptionImage();
        // The image shows only for a non-empty value other than "0"; any other value hides the
        // view.
        if (image != null && !image.isEmpty() && !image.equals("0")) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(image).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundColor(option.isSelected() ? Color.parseColor("#C8E6C9") : Color.WHITE);
        // The position is read when the tap happens, so it stays right if rows have moved. It is
        // -1 when the row is no longer bound, and toggle rejects that.
        holder.itemView.setOnClickListener(view -> toggle(holder.getBindingAdapterPosition()));
    }

    private void toggle(int position) {
        // Taps with a stale position, or taps before question is set, do nothing.
        if (position < 0 || position >= options.size() || question == null) {
            return;
        }
        TestOptionModel option = options.get(position);
        boolean select = !option.isSelected();
        int questionNumber = question.getQuestionNumber();
        // Only selecting is checked against checkMaxQuestionCount, and a true result drops the
        // tap. Clearing an option skips the check.
        if (select && activity.testViewModel.checkMaxQuestionCount(questionNumber)) {
            return;
        }
        activity.testViewModel.updateOptionState(questionNumber, option.getOptionNumber(), select);
        // The stored question is read again after the update, so the rows show the state the view
        // model holds rather than a locally flipped flag.
        TestQuestionModel stored = activity.testViewModel.getOriginalQuestions();
        if (stored != null) {
            options = stored.getTestOptionModelArrayList();
            // currentQuestion gets the same state and option list, so the activity's copy matches
            // what is drawn.
            if (activity.currentQuestion != null) {
                activity.currentQuestion.setState(stored.getState());
                activity.currentQuestion.setTestOptionModelArrayList(stored.getTestOptionModelArrayList());
            }
        }
        // Every row is redrawn, since the view model's update may change options other than the
        // tapped one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView text;
        public final TextView translatedText;
        public final ImageView image;

        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.option_number);
            text = view.findViewById(R.id.option_text);
            translatedText = view.findViewById(R.id.option_translated_text);
            image = view.findViewById(R.id.option_image);
        }
    }
}
