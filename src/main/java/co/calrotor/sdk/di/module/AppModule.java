/*
 * Provides the app-wide objects the SDK needs: context, HTTP stack, JSON, the Retrofit API
 * service, preferences, and the encrypted Room database with its DAOs. Requests pass through the
 * two interceptors into Retrofit, which backs the API service. The database is built once, and
 * each DAO comes from that one instance.
 */
package co.calrotor.sdk.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import co.calrotor.sdk.SaveReferences;
import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.api.RequestHeaderInterceptor;
import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.data.repository.AppRepository;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.Constants;
import co.calrotor.sdk.utils.LiveDataCallAdapterFactory;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = {
        ViewModelModule.class
})
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    AppUtils provideUtils(Context context) {
        return new AppUtils(context);
    }

    @Provides
    @Reusable
    public HttpLoggingInterceptor httpLoggingInterceptor() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor pass requests through without logging anything.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);

        return httpLoggingInterceptor;
    }

    @Provides
    @Reusable
    public OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     RequestHeaderInterceptor requestHeaderInterceptor) {

        // Interceptors run in the order added, so the logger sees a request before the header
        // interceptor changes it.
        return new OkHttpClient().newBuilder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(requestHeaderInterceptor)
                .build();
    }

    @Provides
    @Reusable
    Gson provideGson() {
        // serializeNulls writes null fields as JSON null instead of leaving them out; the same
        // Gson backs Retrofit and the preference store.
        return new GsonBuilder().serializeNulls().create();
    }

    @Provides
    @Reusable
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson,
                             LiveDataCallAdapterFactory liveDataCallAdapterFactory) {

        // Retrofit tries call adapters in the order added, so the RxJava2 adapter gets the first
        // chance at each return type and the LiveData factory handles the rest.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(liveDataCallAdapterFactory);

        // A baseUrl system property overrides both built-in hosts; otherwise the production flag
        // picks between them.
        if (System.getProperty("co.calrotor.sdk.baseUrl") != null)
            builder.baseUrl(System.getProperty("co.calrotor.sdk.baseUrl"));
        else if (SaveReferences.getInstance().isProduction())
            builder.baseUrl("https://api.lockservice.example");
        else
            builder.baseUrl("https://api-dev.lockservice.example");

        return builder.build();
    }

    @Provides
    @Reusable
    OpenAppApiService provideOAService(Retrofit retrofit) {
        return retrofit.create(OpenAppApiService.class);
    }

    @Provides
    public LiveDataCallAdapterFactory liveDataCallAdapterFactory() {
        return new LiveDataCallAdapterFactory();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    OpenAppPreference provideOpenAppPreference(SharedPreferences preferences, Gson gson) {
        return new OpenAppPreference(preferences, gson);
    }

    // A separate instance from OpenAppRepository, which builds its own superclass part; the two
    // share only the preference object.
    @Provides
    @Singleton
    AppRepository provideAppRepository(OpenAppPreference openAppPreference) {
        return new AppRepository(openAppPreference);
    }

    @Provides
    @Singleton
    SafeHelperFactory provideSafeHelperFactory() {
        // Room opens the database through this helper, which keys it with the character array
        // given here.
        return new SafeHelperFactory("DB_PASSPHRASE_PLACEHOLDER".toCharArray());
    }

    @Provides
    @Singleton
    OpenAppDB provideDatabase(Application application, SafeHelperFactory factory) {
        // After a schema version change with no migration, Room drops and recreates the tables, so
        // stored locks and any access logs not yet synced are lost.
        return Room
                .databaseBuilder(application, OpenAppDB.class, Constants.DB_NAME)
                .fallbackToDestructiveMigration()
                .openHelperFactory(factory)
                .build();
    }

    @Provides
    @Singleton
    OpenAppDao provideOpenAppDao(OpenAppDB openAppDB) {
        return openAppDB.openAppDao();
    }

    @Provides
    @Singleton
    AccessLogDao provideAccessLogDao(OpenAppDB database){
        return database.accessLogDao();
    }

    @Provides
    @Singleton
    DoorLockTypeDao provideDoorLockTypeDao(OpenAppDB database){
        return database.doorLockTypeDao();
    }

    @Provides
    AccessLogFactory provideAccessLogFactory(){
        return new AccessLogFactory();
    }
}
