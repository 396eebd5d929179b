/*
 * Carries an account name and password together as one login request value.
 */
package com.seltarel.quota.repos.bean.request

data class LoginRequest(val account: String, val password: String)
