package com.m.dongdaoz.activity;

/**
 * Empty class with no members.
 */
public class ResumeMainActivity {}
