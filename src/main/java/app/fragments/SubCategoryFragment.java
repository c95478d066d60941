/*
 * Lists the sub-categories of one store category. onCreateView binds the layout and gets a
 * StoreViewModel scoped to this fragment. onViewCreated reads "category" from the arguments and
 * asks the view model for sub-category books, passing itself as the BookView callback.
 * showSubCategories fills the list or shows the empty image. onBookError opens
 * SubCategoryBooksFragment for a given sub-category.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SubCategoryAdapter;
import app.binding.TelegramBinding;
import app.view.callback.BookView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import views.ViewFinder;

public class SubCategoryFragment extends BaseFragment implements BookView {
    public String category;
    public TelegramBinding binding;
    public StoreViewModel viewModel;
    public SubCategoryAdapter adapter;

    /**
     * Set in onAttach and cleared in onDetach; a callback arriving after detach gives the layout
     * manager a null context.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.subcategory_book_fragment, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                if (linearLayout != null) {
                    i = R.id.sub_categorized_book_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.sub_categorized_book_recycler);
                    if (recyclerView != null) {
                        binding = new TelegramBinding((RelativeLayout) view, imageView, textView, linearLayout, recyclerView);
                        // Created here so it exists before onViewCreated calls it.
                        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments with "category" must be set before the view is created; with no arguments,
        // getArguments() returns null and this line throws.
        category = getArguments().getString("category");
        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> list) {
        // Only a null list shows the empty image. An empty non-null list shows an empty recycler,
        // and no_item_layout is never toggled here.
        if (list != null) {
            binding.noCorseImage.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every call.
            adapter = new SubCategoryAdapter(list, SubCategoryFragment.this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.noCorseImage.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> list) {

    }

    @Override
    public void onBookSearch(String txt) {

    }

    @Override
    public void onBookError(String subCategory) {
        // The category and the given subCategory are passed as arguments to the books screen.
        Fragment f = new SubCategoryBooksFragment();
        Bundle b = new Bundle();
        b.putString("category", category);
        b.putString("subCategory",subCategory);
        f.setArguments(b);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The transaction goes onto the back stack under "NewStoreFragment", so Back returns to
        // this list after fragment_container is replaced.
        ft.addToBackStack("NewStoreFragment");
        ft.replace(R.id.fragment_container, f,null);
        ft.commit();
    }
}
