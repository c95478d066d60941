package app.view.callback;

/** Screen that asks CurrentAffairsViewModel for current-affair bytes (a BytesFragment shows them). */
public interface CurrentAffairBytesListener extends BaseView {
}
