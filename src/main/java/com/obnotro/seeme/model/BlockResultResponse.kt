/*
 * Defines an immutable value object carrying one integer type field.
 */
package com.obnotro.seeme.model

data class BlockResultResponse(val type: Int)
