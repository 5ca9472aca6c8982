/*
 * A user-focus node with no fields follows the same pattern: its companion marshaller writes
 * nothing and reads back a new instance, so the serialized payload is empty.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdEditorFocusNode : RdUserFocusNode() {
    //companion
    
    companion object : IMarshaller<RdEditorFocusNode> {
        override val _type: KClass<RdEditorFocusNode> = RdEditorFocusNode::class
        /**
         * The getter builds a new RdId on every access, though the value is always the same.
         */
        override val id: RdId get() = RdId(7530099058167962536)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdEditorFocusNode {
            return RdEditorFocusNode()
        }
        
        /**
         * Writes no bytes, so read stays in step by consuming none.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdEditorFocusNode)  {
        }
        
        
    }
    
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdEditorFocusNode
        
        
        // With no fields to compare, any two instances of exactly this class are equal.
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdEditorFocusNode (")
        printer.print(")")
    }
    
    /**
     * Renders through print on a single-line printer, producing only the header and the closing
     * parenthesis.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
