package entrypoint

import app.login.LoginRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Gives code that Hilt does not build (ARouter services, top-level functions) the login repository. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MainEntryPoint {
    /**
     * Returns the LoginRepository binding that the singleton component provides.
     */
    fun loginRepository(): LoginRepository
}
