package listener;

import app.view.callback.BaseView;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

/** Screen that receives a topic's concepts from AllConceptViewModel. */
public interface AllConceptsListener extends BaseView {
    void onConceptsLoaded(List<AllConceptModel> concepts);
}
