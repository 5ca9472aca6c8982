// Stand-in for the rd framework (com.jetbrains.rd.util.string), written from what the model files call.
package com.jetbrains.rd.util.string

interface IPrintable {
    fun print(printer: PrettyPrinter)
}

class PrettyPrinter {
    private val out = StringBuilder()
    private var indentLevel = 0
    private var lineStart = true
    private var singleLine = false

    fun singleLine(): PrettyPrinter = apply { singleLine = true }

    fun print(text: String) {
        if (text.isEmpty()) return
        if (lineStart) {
            if (!singleLine) repeat(indentLevel) { out.append("  ") }
            lineStart = false
        }
        out.append(text)
    }

    fun println(text: String) {
        print(text)
        println()
    }

    fun println() {
        out.append(if (singleLine) " " else "\n")
        lineStart = true
    }

    fun indent(block: PrettyPrinter.() -> Unit) {
        indentLevel++
        try { block() } finally { indentLevel-- }
    }

    override fun toString(): String = out.toString()
}

fun Any?.print(printer: PrettyPrinter) {
    when (this) {
        null -> printer.print("<null>")
        is IPrintable -> print(printer)
        is String -> printer.print("\"$this\"")
        is List<*> -> printItems(printer, this)
        is Array<*> -> printItems(printer, this.asList())
        is IntArray -> printItems(printer, this.asList())
        is ByteArray -> printItems(printer, this.asList())
        is FloatArray -> printItems(printer, this.asList())
        is DoubleArray -> printItems(printer, this.asList())
        else -> printer.print(toString())
    }
}

private fun printItems(printer: PrettyPrinter, items: List<*>) {
    printer.print("[")
    if (items.isNotEmpty()) {
        printer.println()
        printer.indent { items.forEach { it.print(this); println() } }
    }
    printer.print("]")
}
