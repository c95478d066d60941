/*
 * Single callback that receives the FAQ entries as FAQDataModel items.
 */
package app.view.callback;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {
    void showFaqs(List<FAQDataModel> faqList);
}
