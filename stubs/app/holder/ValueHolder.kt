// Stand-in for an outside library's value holder under an R8 name (not served under this name): the value it was made with.
package app.holder

class ValueHolder(val value: Any?)
