/*
 * Sends product and order requests through ServiceApiKotlin inside launchRequest and publishes the
 * payloads to LiveData for screens to observe. Each block returns its ApiResponse to launchRequest
 * whether it succeeded or not, and only a successful response sets the matching LiveData.
 * confirmOrder and wxConfirmOrder call the same endpoint and differ only in which LiveData
 * receives the result, so observers can tell the two flows apart.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.ProductListDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO

class PayViewModel : BaseViewModel() {

    /**
     * 获得商品列表
     */
    val products = MutableLiveData<List<ProductVO>>()

    /**
     * 确认订单
     */
    val confirmOrderResult = MutableLiveData<ConfirmOrderVO>()

    /**
     * 微信确认订单
     */
    val wxConfirmOrderResult = MutableLiveData<ConfirmOrderVO>()

    val alipayResult = MutableLiveData<Map<String, String>>()

    val apiResult = MutableLiveData<ApiResponse>()

    fun loadProducts(feature: FeatureEnum) {
        launchRequest(request = {
            val apiResponse = HttpUtils.getService(ServiceApiKotlin::class.java).productList(ProductListDto(feature))
            if (apiResponse.success()) {
                // Assigning value uses setValue, which must run on the main thread, so this relies
                // on launchRequest running the block there.
                products.value = apiResponse.data
            }
            apiResponse
        })
    }

    fun confirmOrder(dto: ConfirmOrderDto) {
        launchRequest(request = {
            val apiResponse = HttpUtils.getService(ServiceApiKotlin::class.java).confirmOrder(dto)
            if (apiResponse.success()) {
                confirmOrderResult.value = apiResponse.data
            }
            apiResponse
        })
    }

    fun wxConfirmOrder(dto: ConfirmOrderDto) {
        launchRequest(request = {
            val apiResponse = HttpUtils.getService(ServiceApiKotlin::class.java).confirmOrder(dto)
            if (apiResponse.success()) {
                wxConfirmOrderResult.value = apiResponse.data
            }
            apiResponse
        })
    }

}
