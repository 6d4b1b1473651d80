package pedro.dias.europeanroulettestats.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pedro.dias.europeanroulettestats.database.StatsDao;

/** ViewModelFactory para passar a BD para os respectivos ViewModels */

public final class AppViewModelFactory implements ViewModelProvider.Factory {

    private final StatsDao dataSource;
    private final Application application;

    public AppViewModelFactory(StatsDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches when a supertype is requested, and this check runs first,
        // so FragmentAddNumberViewModel wins any request both classes could satisfy.
        if (modelClass.isAssignableFrom(FragmentAddNumberViewModel.class)) {
            return (T) new FragmentAddNumberViewModel(dataSource, application);
        }
        if (modelClass.isAssignableFrom(FragmentMainViewModel.class)) {
            return (T) new FragmentMainViewModel(dataSource, application);
        }
        // Any other ViewModel class is rejected with an exception rather than returning null.
        throw new IllegalArgumentException("Classe desconhecida.");
    }

}
