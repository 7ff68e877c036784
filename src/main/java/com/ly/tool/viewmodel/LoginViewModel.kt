/*
 * Runs account requests through BaseViewModel.launchRequest using the ServiceApiKotlin service:
 * auto login, login, register, self deletion and config fetch. Each request saves data through
 * ConfigUtil only on success. It then publishes the whole response, whether it succeeded or not,
 * to its own LiveData and returns it as the block's result. Register differs, because it publishes
 * only a true flag and only on success.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.DeleteUserBySelfDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.PublicUtil

open class LoginViewModel : BaseViewModel() {
    private val loginLiveData: MutableLiveData<DataResponse<LoginVO>> =
        MutableLiveData<DataResponse<LoginVO>>()
    private val autoLoginLiveData: MutableLiveData<DataResponse<LoginVO>> =
        MutableLiveData<DataResponse<LoginVO>>()
    private val configsLiveData: MutableLiveData<DataResponse<Map<String, String>>> =
        MutableLiveData<DataResponse<Map<String, String>>>()
    private val deleteLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()
    @JvmField
    val registerSuccess: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    fun autoLoginLaunch() {
        launchRequest<DataResponse<LoginVO>> {
            // Falls back to a device id and a default password when nothing is stored
            var userName = ConfigUtil.getLoginInfo().userName
            var password = ConfigUtil.getLoginInfo().password
            // Null and empty both count as missing, so a stored empty userName is replaced by the
            // unique id from PublicUtil.
            if (userName == null || userName == "") {
                userName = PublicUtil.getUniqueId()
            }
            if (password == null || password == "") {
                password = "123456"
            }
            val api = HttpUtils.getService(ServiceApiKotlin::class.java)
            val result = api.registerLogin(RegisterUserDto(userName, password))
            if (result.success()) {
                // The name saved is the one the server returns, not necessarily the local userName
                // that was sent. The password saved is the one actually sent, whether it was
                // defaulted or not. This call passes true, where login passes false.
                ConfigUtil.saveLoginInfo(result.data.userName, password, true)
                ConfigUtil.saveUserInfo(result.data)
            }
            // Assigning value rather than posting it requires this block to run on the main
            // thread, because LiveData.setValue enforces that.
            getAutoLoginLiveData().value = result
            result
        }
    }

    fun deleteUserBySelf(password: String) {
        launchRequest <ApiResponse>{
            val api = HttpUtils.getService(ServiceApiKotlin::class.java)
            val result = api.deleteUserBySelf(DeleteUserBySelfDto(password))
            if (result.success()) {
                // Stored login data is cleared only on success, so a failed deletion leaves the
                // saved credentials in place.
                ConfigUtil.clearLoginInfo()
            }
            getDeleteLiveData().value = result
            result
        }
    }

    fun getConfigs() {
        launchRequest<DataResponse<Map<String, String>>> {
            val api = HttpUtils.getService(ServiceApiKotlin::class.java)
            val result = api.configs(BaseDto())
            if (result.success()) {
                // Configs are cached only on success, but failed responses still reach
                // configsLiveData for observers to handle.
                ConfigUtil.saveConfigs(result.data)
            }
            getConfigsLiveData().value = result
            result
        }
    }

    fun getConfigsLiveData(): MutableLiveData<DataResponse<Map<String, String>>> {
        return configsLiveData
    }

    fun getDeleteLiveData(): MutableLiveData<ApiResponse> {
        return deleteLiveData
    }

    fun getAutoLoginLiveData(): MutableLiveData<DataResponse<LoginVO>> {
        return autoLoginLiveData
    }

    fun getLoginLiveData(): MutableLiveData<DataResponse<LoginVO>> {
        return loginLiveData
    }

    fun login(userName: String, password: String) {
        launchRequest<DataResponse<LoginVO>> {
            val api = HttpUtils.getService(ServiceApiKotlin::class.java)
            val result = api.login(RegisterUserDto(userName, password))
            if (result.success()) {
                // Unlike autoLoginLaunch, this stores the credentials that were passed in, not the
                // userName the server returns.
                ConfigUtil.saveLoginInfo(userName, password,false)
                ConfigUtil.saveUserInfo(result.data)
            }
            getLoginLiveData().value = result
            result
        }
    }

    fun register(userName: String, password: String) {
        launchRequest <ApiResponse> {
            val api = HttpUtils.getService(ServiceApiKotlin::class.java)
            val result = api.register(RegisterUserDto(userName, password))
            if (result.success()) {
                // False is never posted here; a failed registration reaches only launchRequest,
                // through the returned result.
                registerSuccess.value = true
            }
            result
        }
    }
}
