/*
 * Declares a ViewModel with no members, built from a LoginRepository.
 */
package com.seltarel.main.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.login.LoginRepository

internal class ThirdLoginViewModel(mDb: LoginRepository) : ViewModel() {
}
