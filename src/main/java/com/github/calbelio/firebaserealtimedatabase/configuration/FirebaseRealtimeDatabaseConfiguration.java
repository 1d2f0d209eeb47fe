package com.github.calbelio.firebaserealtimedatabase.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.JdkClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Provides the RestTemplate for the database's REST API; the JDK client can send PATCH.
 */
@Configuration
public class FirebaseRealtimeDatabaseConfiguration {

    /**
     * The method name is the bean name, matching the repository's autowired firebaseRestTemplate
     * field.
     */
    @Bean
    public RestTemplate firebaseRestTemplate() {

        return new RestTemplate(new JdkClientHttpRequestFactory());
    }
}
