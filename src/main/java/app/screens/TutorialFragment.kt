/*
 * An empty Fragment subclass that adds no behavior of its own.
 */
package app.screens

import androidx.fragment.app.Fragment

class TutorialFragment : Fragment()
