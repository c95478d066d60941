package app.fragments;

/**
 * Delayed tasks of the app's screens, one class for several (the id picks the task).
 * 0: the home screen (HomeFragment2), a second after it resumes: shows the slider again from the
 *    data fetched meanwhile.
 * 2: a paged list's next chunk: drops the loading row and shows up to 15 more rows.
 */
public final class TestOverviewListener implements Runnable {

    private final Object target;
    private final int id;

    public TestOverviewListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 0: {
                HomeFragment2 home = (HomeFragment2) target;
                if (home.isAdded() && home.binding != null) {
                    home.onReset();
                }
                break;
            }
            case 2: {
                BaseFragment fragment = (BaseFragment) target;
                PagedItemsAdapter adapter = fragment.recyclerAdapter;
                int loadingRow = adapter.items.lastIndexOf(null);
                if (loadingRow >= 0) {
                    adapter.items.remove(loadingRow);
                    adapter.notifyItemRemoved(loadingRow);
                }
                int shown = adapter.getItemCount();
                int end = Math.min(fragment.recyclerList.size(), shown + 15);
                if (end > shown) {
                    adapter.addAll(fragment.recyclerList.subList(shown, end));
                }
                fragment.isLoadingMore = false;
                break;
            }
            default:
                throw new IllegalStateException("No delayed task " + id);
        }
    }
}
