/*
 * Delivers a TelegramModel list plus an argument-free refresh signal for that list.
 */
package app.view.callback;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends BaseView {
    void showTelegramList(List<TelegramModel> telegramModels);
    void onTelegramRefresh();
}
