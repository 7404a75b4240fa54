// Stand-in for an outside library's host and its wrapper under R8 names (not served under these names): a wrapper holds the host it was made for.
package app.host

interface Host

class HostWrapper(val host: Host)
