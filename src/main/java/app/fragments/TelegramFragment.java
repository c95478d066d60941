/*
 * Lists link entries in a RecyclerView and opens a tapped link in WhatsApp, inside the app, or in
 * any app that handles a view intent. onCreateView inflates the layout and assembles the binding
 * by hand. onViewCreated asks a fragment-scoped TelegramViewModel to fetch, passing this fragment
 * as the TelegramView. Results come back through showTelegramList, or through onTelegramRefresh
 * for the empty state.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TelegramBinding;
import app.course.folder.TelegramAdapter;
import app.view.callback.TelegramView;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import utils.AppUtils;
import views.ViewFinder;

public final class TelegramFragment extends BaseFragment implements TelegramView, TelegramAdapter.OnItemClickListener {
  private TelegramBinding binding;
  private TelegramAdapter telegramAdapter;

  /**
   * Swaps the list for the no-data layout.
   */
  @Override
  public void onTelegramRefresh() {
    binding.recycler.setVisibility(View.GONE);
    binding.noDataLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTelegramList(@NotNull List<TelegramModel> telegramModelList) {
    binding.noDataLayout.setVisibility(View.GONE);
    binding.recycler.setVisibility(View.VISIBLE);
    // Each call builds a new adapter and layout manager; item taps are routed to openTelegramLink.
    this.telegramAdapter = new TelegramAdapter(
        this.getContext(),
        (List) telegramModelList,
        this::openTelegramLink
    );
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
    binding.recycler.setLayoutManager(layoutManager);
    binding.recycler.setAdapter(this.telegramAdapter);
  }

  @NotNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
    // id always holds the view being looked up, so the exception names the first missing one; for
    // example, if no_data_layout is absent, the message names no_data_layout.
    int id = R.id.no_data_image;
    if (ViewFinder.find(view, R.id.no_data_image) != null) {
      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewFinder.find(view, R.id.no_data_layout);
      if (noDataLayout != null) {
        id = R.id.no_data_text;
        if (ViewFinder.find(view, R.id.no_data_text) != null) {
          id = R.id.recycler;
          RecyclerView recycler = ViewFinder.find(view, R.id.recycler);
          if (recycler != null) {
            binding = new TelegramBinding((RelativeLayout) view, noDataLayout, recycler);
            return binding.getRoot();
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
    telegramViewModel.fetch(this, "-1", "3");
  }

  @Override
  public void openTelegramLink(@NotNull TelegramModel model) {
    // An empty link produces a toast and no navigation.
    if (!AppUtils.isEmpty(model.getLink())) {
      // WhatsApp links open in WhatsApp, Telegram links in the app, the rest in a browser
      boolean handled = false;
      String link = model.getLink();
      // Case-sensitive contains checks: a link holding "wa.me" or "whatsapp.com" sets handled and
      // goes to openWhatsApp.
      if (!StringsKt.contains(link, "wa.me", false)) {
        link = model.getLink();
        if (StringsKt.contains(link, "whatsapp.com", false)) {
          handled = true;
        }
      } else {
        handled = true;
      }

      Intent intent;
      if (handled) {
        AppUtils.openWhatsApp(this.context, model.getLink());
      } else {
        link = model.getLink();
        // Remaining links with "t.me" open inside the app; any other link becomes an ACTION_VIEW
        // intent.
        if (StringsKt.contains(link, "t.me", false)) {
          AppUtils.openUrlInApp(model.getLink(), this.context);
        } else {
          intent = new Intent("android.intent.action.VIEW", Uri.parse(model.getLink()));
          // Catches the case where no installed app can handle the intent and shows a toast
          // instead of crashing.
          try {
            this.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, "No app can open this link", Toast.LENGTH_SHORT).show();
          }
        }
      }
    } else {
      Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
    }
  }
}
