/*
 * Pairs an integer type with a list of string values.
 */
package com.obnotro.seeme.model.response

data class DeleteMsgResponse(val type:Int, val listOf:List<String>)
