/*
 * Lists products found by a search, showing each by title, and opens a product's link in whatever
 * app handles it.
 */
package app.course.folder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.ProductDataItem;

import java.util.List;

/** Store products found by a search, by title; a tap opens the product's link. */
public class ProductAdapter extends TitleRowAdapter<ProductDataItem> {
    public final SearchActivity activity;

    public ProductAdapter(List<ProductDataItem> products, SearchActivity activity) {
        super(products);
        this.activity = activity;
    }

    @Override
    protected String titleOf(ProductDataItem item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(ProductDataItem item, RowHolder holder) {
        // With a null or empty link no listener is returned, so the row has no tap action.
        if (item.getLink() == null || item.getLink().isEmpty()) {
            return null;
        }
        // The link is parsed as a URI and handed to the system as a view intent started from the
        // search screen.
        return v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
    }
}
