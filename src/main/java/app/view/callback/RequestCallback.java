package app.view.callback;

import callback.EmiView;

/** The EMI request screen's callback (EmiActivity): it is the view CourseViewModel.requestEmi reports to. */
public interface RequestCallback extends EmiView {
}
