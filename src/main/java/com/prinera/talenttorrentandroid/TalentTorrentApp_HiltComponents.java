package com.prinera.talenttorrentandroid;

import com.prinera.talenttorrentandroid.di.NetworkModule;
import com.prinera.talenttorrentandroid.ui.auth.EmailVerificationActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.auth.RegistrationActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.auth.ResetPasswordActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.expert.ExpertDetailsActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.expert.ExpertListActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.expert.education.AddEducationActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.expert.experience.EmploymentHistoryUpdateActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.job.CreateJobActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.job.JobApplyActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.job.JobListActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.main.MainActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.main.fragments.ExploreFragment_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.main.fragments.HomeFragment_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.main.fragments.UserProfileFragment_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.splash.SplashActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.training.TrainingListActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.ui.training.TrainingRegistrationActivity_GeneratedInjector;
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.BasicInfoViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.JobViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.StripeViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.TrainingViewModel_HiltModules;
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Hilt依赖注入组件定义
 * 
 * 此文件定义了Hilt依赖注入组件层次结构
 * 功能：
 * - 定义组件容器：单例、活动保留、活动、片段、视图、视图模型
 * 
 * 此文件由Hilt注解处理器自动生成，一般不需要手动修改
 */
public final class TalentTorrentApp_HiltComponents {
  /**
   * The class only groups nested component types and is never instantiated.
   */
  private TalentTorrentApp_HiltComponents() {}

  /**
   * 单例组件
   * 应用级单例依赖
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC 
      implements TalentTorrentApp_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent,
          GeneratedComponent {
  }

  /**
   * 服务组件
   * 服务级依赖
   */
  @Subcomponent
  public abstract static class ServiceC 
      implements GeneratedComponent,
          ServiceComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * 活动保留组件
   * 活动保留依赖
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          BasicInfoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          JobViewModel_HiltModules.KeyModule.class,
          StripeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TrainingViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC 
      implements GeneratedComponent,
          ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Extends ActivityRetainedComponentBuilder so that ActivityRetainedCBuilderModule can bind it
    // to that interface.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * 活动组件
   * 活动级依赖，包含所有Activity类
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC 
      implements GeneratedComponent,
          EmailVerificationActivity_GeneratedInjector,
          LoginActivity_GeneratedInjector,
          RegistrationActivity_GeneratedInjector,
          ResetPasswordActivity_GeneratedInjector,
          ExpertDetailsActivity_GeneratedInjector,
          ExpertListActivity_GeneratedInjector,
          AddEducationActivity_GeneratedInjector,
          EmploymentHistoryUpdateActivity_GeneratedInjector,
          CreateJobActivity_GeneratedInjector,
          JobApplyActivity_GeneratedInjector,
          JobListActivity_GeneratedInjector,
          MainActivity_GeneratedInjector,
          SplashActivity_GeneratedInjector,
          TrainingListActivity_GeneratedInjector,
          TrainingRegistrationActivity_GeneratedInjector,
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Extends ActivityComponentBuilder to match the @Binds in ActivityCBuilderModule. Each
    // activity listed above has its injector method on ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * 视图模型组件
   * 视图模型级依赖，包含所有ViewModel类
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          BasicInfoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          JobViewModel_HiltModules.BindsModule.class,
          StripeViewModel_HiltModules.BindsModule.class,
          TrainingViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC 
      implements GeneratedComponent,
          ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Extends ViewModelComponentBuilder to match the @Binds in ViewModelCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * 片段组件
   * 片段级依赖
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC 
      implements GeneratedComponent,
          ExploreFragment_GeneratedInjector,
          HomeFragment_GeneratedInjector,
          UserProfileFragment_GeneratedInjector,
          FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * 片段内视图组件
   * 片段内视图层级
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC 
      implements GeneratedComponent,
          ViewWithFragmentComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * 视图组件
   * 视图级依赖
   */
  @Subcomponent
  public abstract static class ViewC 
      implements GeneratedComponent,
          ViewComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declaring ViewWithFragmentC as a subcomponent here lets FragmentC create it; FragmentC lists
   * this module, so a view inside a fragment gets a child of that fragment's component and can
   * reach its bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the ViewWithFragmentC builder to Hilt's generic builder type, which is what
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC exposes. If this binding is removed,
     * that entry point cannot be satisfied.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * FragmentC is a child of ActivityC, so fragment injection can use anything bound at activity,
   * retained or singleton scope.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * The generic builder is what FragmentComponentBuilderEntryPoint on ActivityC hands out.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ViewC is a child of ActivityC, not of FragmentC. A view attached directly to an activity
   * cannot see fragment-scope bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This binding fills ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelC is also a child of ActivityRetainedC, a sibling of ActivityC rather than its child.
   * A ViewModel can therefore see retained-scope bindings but nothing bound only in ActivityC,
   * FragmentC or the view components.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC hangs under ActivityRetainedC, not under SingletonC, because ActivityRetainedC lists
   * this module. So every activity component shares the retained scope that survives configuration
   * changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC returns the generic builder type.
     * This binding is what fills it with the ActivityC builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ActivityRetainedC its direct child. The KeyModule
   * entries on ActivityRetainedC and the BindsModule entries on ViewModelC must stay paired for
   * each ViewModel; dropping one side breaks that ViewModel's lookup.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This binding satisfies ActivityRetainedComponentBuilderEntryPoint on SingletonC, which is
     * how the application component reaches the retained builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ServiceC is a direct child of SingletonC. Services get application-scope bindings, such as
   * those from NetworkModule, but none from the activity tree.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This binding backs ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
