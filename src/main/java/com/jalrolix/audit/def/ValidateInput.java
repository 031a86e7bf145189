/*
 * Contract for validating a user's project input and reading back a pass flag and a message.
 */
package com.jalrolix.audit.def;

/**
 * Validate input by user
 */
public interface ValidateInput {
    public void validateProjectInput(String projectInput);
    public boolean getValidateResult();
    public String getValidateMessage();
}
