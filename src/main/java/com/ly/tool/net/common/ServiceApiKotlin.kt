/*
 * Declares the server endpoints as Retrofit suspend functions, each a POST whose JSON body is a
 * BaseDto or a subclass, so the package name is always sent. Instances come from
 * HttpUtils.getService, which supplies the base URL and the token header. Endpoints with a payload
 * return DataResponse and the rest return ApiResponse. A failure reported in the body's code is
 * returned, not thrown, so callers must check success().
 */
package com.ly.tool.net.common

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.DeleteUserBySelfDto
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.dto.ProductListDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.OrderStatusVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.common.vo.UserFeatureVO
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceApiKotlin {

    @POST("user/registerLogin")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("user/deleteUserBySelf")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * Returns the server configs as a key-value map, which ConfigUtil.saveConfigs stores and
     * SysConfigEnum keys are read from.
     */
    @POST("config/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    @POST("product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    /**
     * paymentData in the result is the Alipay order string or the WeChat order JSON, as described
     * in ConfirmOrderVO.
     */
    @POST("order/confirm")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    /**
     * Takes the orderNo from confirmOrder and returns its PayStatusEnum.
     */
    @POST("order/status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderStatusVO>

    /**
     * The body carries only the package name, so the user can be told apart only by the token
     * header.
     */
    @POST("user/features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>
}
