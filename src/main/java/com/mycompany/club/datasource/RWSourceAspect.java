/*
 * Around any method annotated with RWSource, this aspect sets the thread's routing key to the
 * annotation's value for the length of the call.
 */
package com.mycompany.club.datasource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class RWSourceAspect {

    @Around("@annotation(rwSource)")
    public Object route(ProceedingJoinPoint joinPoint, RWSource rwSource) throws Throwable {
        // Restoring the saved key in the finally block means a nested annotated call returns the
        // outer choice, even on an exception, instead of clearing it.
        RWType previous = RWRoutingDataSource.CURRENT.get();
        RWRoutingDataSource.CURRENT.set(rwSource.value());
        try {
            return joinPoint.proceed();
        } finally {
            RWRoutingDataSource.CURRENT.set(previous);
        }
    }
}
