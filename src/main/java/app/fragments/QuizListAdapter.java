package app.fragments;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/** Gson type of a stored quiz: the list of its questions with the answers given ("CURRENT_QUIZ_DATA"). */
public class QuizListAdapter extends TypeToken<List<QuizQuestionsModel>> {
}
