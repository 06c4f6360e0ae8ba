package w2

import androidx.fragment.app.Fragment

class PolicyFragment : Fragment()
