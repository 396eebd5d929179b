/*
 * Hilt entry point on the singleton component that hands SettingRepository to code Hilt does not
 * inject.
 */
package di

import app.settings.SettingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MineComponent {
    fun getSettingRepository(): SettingRepository
}
