/*
 * Groups a payment result's recharge flag, currency, price strings and gold.
 */
package com.obnotro.seeme.model

data class PayResult(val isFirstRecharge:Boolean, val currency:String, val price:String, val fbPrice:String, val gold:Int)
