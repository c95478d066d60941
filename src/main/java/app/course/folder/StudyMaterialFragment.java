package app.course.folder;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

/**
 * The study material categories (ActionClickListener 13): a tapped category opens in full on the
 * study material screen (StudyMaterialActivity), which gets the category as JSON under "category".
 */
public class StudyMaterialFragment extends app.fragments.StudyMaterialFragment {

    public void launchCategoryFullView(StudyMaterialUniqueCategoryData category) {
        Intent intent = new Intent(requireContext(), StudyMaterialActivity.class);
        intent.putExtra("category", new Gson().toJson(category));
        startActivity(intent);
    }
}
