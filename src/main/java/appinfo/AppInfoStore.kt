package appinfo

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import com.seltarel.utils.AppUtils

class AppInfoStore {

    val application: Application = AppUtils.getApp()

    /**
     * The delegate creates one DataStore per file name, here "appinfo_prefs", and must stay the
     * only one for that file.
     */
    private val Context.appInfoDataStore by dataStore("appinfo_prefs", AppInfoSerializer)


}
