package com.m.dongdaoz.activity;

/**
 * The older name of the resume screen, still started by Shangchuanship; it is the resume screen
 * (VideoResumeActivityNew).
 */
public class ResumeMainActivity extends VideoResumeActivityNew {}
