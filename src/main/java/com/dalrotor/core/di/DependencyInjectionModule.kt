/*
 * Declares the Koin dependency graph: manager interfaces bound to single shared implementations,
 * screen view models built through Koin's view-model support, and data-access objects created anew
 * on each request. Definitions resolve lazily when first requested, so their order inside the
 * block does not matter; only the chain of get calls must stay free of cycles.
 */
package com.dalrotor.core.di

import android.content.Context
import com.alrador.beacons.sdk.core.BeaconDetectorManager
import com.alrador.beacons.sdk.core.BeaconDetectorManagerImpl
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.AuthenticationDaoImpl
import com.dalrotor.core.data.dao.FeedCategoriesDao
import com.dalrotor.core.data.dao.FeedCategoriesDaoImpl
import com.dalrotor.managers.AdManager
import com.dalrotor.managers.AdManagerImpl
import com.dalrotor.managers.AppManager
import com.dalrotor.managers.AppManagerImpl
import com.dalrotor.managers.BeaconNotificationManager
import com.dalrotor.managers.BeaconNotificationManagerImpl
import com.dalrotor.managers.LanguageManager
import com.dalrotor.managers.LanguageManagerImpl
import com.dalrotor.managers.LocationPermissionManager
import com.dalrotor.managers.LocationPermissionManagerImpl
import com.dalrotor.managers.PreferencesManager
import com.dalrotor.managers.PreferencesManagerImpl
import com.dalrotor.ui.authentication.recover.RecoverPasswordViewModel
import com.dalrotor.ui.authentication.signin.SignInViewModel
import com.dalrotor.ui.authentication.signup.SignUpViewModel
import com.dalrotor.ui.main.bottom.MainBottomViewModel
import com.dalrotor.ui.main.drawer.MainDrawerViewModel
import com.dalrotor.ui.pdf.publications.PublicationsSectionViewModel
import com.dalrotor.ui.search.SearchActivityVM
import com.dalrotor.ui.webview.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // Resolving LanguageManager also resolves AppManager, which itself needs PreferencesManager;
    // all of them share one PreferencesManagerImpl instance.
    single<LanguageManager> { LanguageManagerImpl(get<AppManager>(), get<PreferencesManager>()) }
    single<BeaconDetectorManager> { BeaconDetectorManagerImpl() }
    // get<Context>() takes the Context held by the Koin container, so resolution throws if the
    // container has none.
    single<BeaconNotificationManager> { BeaconNotificationManagerImpl(get<Context>()) }
    single<AppManager> { AppManagerImpl(get<Context>(), get<PreferencesManager>()) }
    single<LocationPermissionManager> { LocationPermissionManagerImpl() }
    single<AdManager> { AdManagerImpl(get<PreferencesManager>()) }
    single<PreferencesManager> { PreferencesManagerImpl(get<Context>()) }

    viewModel { SignUpViewModel() }
    // Each new SignInViewModel receives its own AuthenticationDaoImpl, because AuthenticationDao
    // is declared as a factory below.
    viewModel { SignInViewModel(get<AuthenticationDao>()) }
    viewModel { RecoverPasswordViewModel() }
    viewModel { MainDrawerViewModel() }
    viewModel { MainBottomViewModel() }
    viewModel { PublicationsSectionViewModel() }
    viewModel { WebViewViewModel() }
    viewModel { SearchActivityVM() }

    // factory builds a new instance on every get, unlike single, so DAO objects are never shared
    // between view models.
    factory<AuthenticationDao> { AuthenticationDaoImpl() }
    factory<FeedCategoriesDao> { FeedCategoriesDaoImpl() }
}
