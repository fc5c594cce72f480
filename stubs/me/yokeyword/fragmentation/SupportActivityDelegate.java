// Stand-in for Fragmentation's SupportActivityDelegate: only the type, as FragmentSupport.getSupportDelegate() returns it.
package me.yokeyword.fragmentation;

public class SupportActivityDelegate {
}
