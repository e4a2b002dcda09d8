package com.ellevio.mobilebankansar.fragment;

/**
 * A screen of the host before login (LoginActivity); InformationFragment serves both hosts.
 */
public abstract class ServiceFragment extends BaseFragment {
}
