/*
 * Declares a ViewModel taking a DatabaseRepository; its class body is empty.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.seltarel.quota.repos.local.database.DatabaseRepository

class KeepAppListViewModel(databaseRepository: DatabaseRepository) : ViewModel() {

}
