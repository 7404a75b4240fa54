/*
 * Holds a vendor's name, role and body as mutable strings defaulting to empty, with value
 * equality, a 31-based hash and a printed form over all three.
 */
package vast.model

class Vendor {

    var name: String = ""
    var role: String = ""
    var body: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vendor) return false
        if (name != other.name) return false
        if (role != other.role) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vendor(name=$name, role=$role, body=$body)"
    }

}
