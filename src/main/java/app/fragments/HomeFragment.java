package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.officers_academy.R;

/**
 * The plain home screen: testimonials and the institute's links; its language button swaps the app
 * language between English and Hindi (MultiActionClickListener3 case 24).
 */
public class HomeFragment extends BaseFragment {

    /** Touched by the click listeners before they act on the fragment. */
    public static int HOME_STATE = 0;

    /** The activity hosting the fragment, set when it is attached. */
    public Activity hostActivity;
    public Context activityContext;
    public SettingViewModel settingViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = context;
        hostActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        view.findViewById(R.id.home_testimonials).setOnClickListener(new ActionClickListener(this, 0));
        view.findViewById(R.id.home_link).setOnClickListener(new ActionClickListener(this, 1));
    }
}
