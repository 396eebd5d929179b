/*
 * Tests the main module's login path in two ways. The first test uses a hand-written AuthApi with
 * an in-memory Room database and the real data stores. It saves a login, saves it again from a
 * user-info reply, then clears it. The second test sends a real Retrofit and Moshi request to a
 * JDK HttpServer. That server echoes the request body back inside the reply, so the test can read
 * what was sent.
 */
package app.login

import android.app.Application
import androidx.room.Room
import app.network3.AuthApi
import appinfo.AppInfoStore
import com.seltarel.base_network.util.ResponseHandler
import com.seltarel.main.repos.bean.request.WxLoginRequest
import com.seltarel.main.repos.bean.response.AppInfoResponse
import com.seltarel.main.repos.bean.response.LoginResponse
import com.seltarel.main.repos.bean.response.RefreshTokenResponse
import com.seltarel.main.repos.local.database.MainDatabase
import com.seltarel.main.repos.local.datastore.UserDataRepository
import com.seltarel.main.repos.local.datastore.UserInfoDataStore
import com.seltarel.main.repos.remote.RemoteDataRepository
import com.seltarel.network.model.ApiResponse
import com.seltarel.utils.AppUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.ResponseStatus
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {

    /** Answers login for the code "good" only, the way the server does. */
    private val api = object : AuthApi {
        // Only the code "good" gets status 200 and the token "t-1". Any other code gets 1001 with
        // a null token and the server's message.
        override suspend fun login(request: WxLoginRequest) =
            if (request.code == "good") ApiResponse(200, user("t-1"), "登录成功")
            else ApiResponse(1001, user(null), "code 无效")

        // A timeout on these calls lets the test see how ResponseHandler reports it: the message
        // "请求超时", checked below.
        override suspend fun refreshToken(): ApiResponse<RefreshTokenResponse> = throw SocketTimeoutException()
        override suspend fun getAppInfo(): ApiResponse<AppInfoResponse> = throw SocketTimeoutException()
        // This reply carries no token, like the server's user-info reply.
        override suspend fun getUserInfo() = ApiResponse(200, user(null), "")
    }

    /**
     * The arguments follow the JSON fields built further down: city, country, avatar, nickname,
     * sex, token, restrictionCount 3, appRestriction 1.
     */
    private fun user(token: String?) = LoginResponse("深圳", "中国", "a.png", "小明", 1, token, 3, 1)

    @Test
    fun loginIsSavedThenRefreshedThenCleared() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Registered before any repository is built, so code that reaches the application through
        // AppUtils gets this one.
        AppUtils.init(app)
        val db = Room.inMemoryDatabaseBuilder(app, MainDatabase::class.java).build()
        val remote = RemoteDataRepository(api, ResponseHandler(), Dispatchers.IO)
        val repo = LoginRepository(remote, db, UserDataRepository(UserInfoDataStore(), AppInfoStore()))
        val store = repo.dataStore.userInfoDataStore

        // A non-200 code becomes ResponseStatus.Error, and the server's message is kept.
        val failed = remote.login("bad")
        assertEquals(ResponseStatus.Error, failed.status)
        assertEquals("code 无效", failed.message)
        assertEquals("请求超时", remote.refreshToken().message)

        // The !! fails the test right away if a successful login came back without data.
        repo.saveLoginResponse(remote.login("good").data!!)
        assertTrue(store.getLoginStatus())
        // The user info reply carries no token: the stored one stays.
        repo.saveLoginResponse(remote.getLoggedUserInfo().data!!)
        assertEquals("t-1", store.loginToken.first())
        assertEquals(1, store.data.first().appRestriction)

        // Clearing the user info is what flips the login status back to false.
        repo.dataStore.clearLoggedUserInfo()
        assertFalse(store.getLoginStatus())
        db.close()
    }

    @Test
    fun authApiPostsTheCodeAndParsesTheReply() = runBlocking {
        AppUtils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port. The real port is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/login") { ex ->
            val body = ex.requestBody.readBytes().decodeToString().replace('"', '\'')
            val reply = """{"code":200,"message":"ok","data":{"city":"","country":"","headImgUrl":"h.png","nickname":"$body","sex":0,"token":"t","restrictionCount":3,"appRestriction":1}}"""
            // A non-POST request gets 405. A length of 0 makes the body chunked, of any size.
            ex.sendResponseHeaders(if (ex.requestMethod == "POST") 200 else 405, 0)
            ex.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        try {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(AuthApi::class.java)
            val result = RemoteDataRepository(api, ResponseHandler(), Dispatchers.IO).login("c-9")
            // The result's message is the assertion message, so a failure shows why the call
            // failed.
            assertEquals(result.message, ResponseStatus.Success, result.status)
            assertEquals("h.png", result.data!!.userAvatar)
            // The echoed body shows that the request JSON carries the code and a debug field of 1.
            assertEquals("{'code':'c-9','debug':1}", result.data!!.nickname)
        } finally {
            // A delay of 0 stops the server at once, even if the asserts failed.
            server.stop(0)
        }
    }
}
