// Stand-in for an internal AppLovin SDK class (not served): a type the code passes on, with nothing in it.
package com.applovin.impl

class t2
